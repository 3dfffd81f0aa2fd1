package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries a pair of name and url strings through a Parcel, name first, and reads them back in the
 * same order.
 */
data class UpFileEntity(
    var name: String? = "",
    var url: String? = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UpFileEntity> {
        override fun createFromParcel(parcel: Parcel): UpFileEntity {
            // readString can return null, and the nullable fields accept it, so a null that was
            // written comes back as null rather than the empty default.
            return UpFileEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpFileEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(name)
            writeString(url)
        }
    }


}
