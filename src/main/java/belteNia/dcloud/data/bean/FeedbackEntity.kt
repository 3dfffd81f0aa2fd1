/*
 * Holds one feedback picture reference, plus a flag that marks the entry as an add-picture
 * placeholder, and parcels both.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FeedbackEntity(
    var pic: String? = "",
    var isAddIcon: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pic)
        // The flag is stored as an int, 1 for true and 0 for false. createFromParcel maps any
        // nonzero value back to true.
        parcel.writeInt(if (isAddIcon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackEntity> {
        override fun createFromParcel(parcel: Parcel): FeedbackEntity {
            return FeedbackEntity(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedbackEntity?> {
            return arrayOfNulls(size)
        }
    }

}
