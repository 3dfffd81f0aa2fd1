/*
 * Holds one contact's identity, phone and village address and flattens it to a Parcel field by
 * field; the Parcel constructor reads the six strings and one long back in exactly the order
 * writeToParcel writes them.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

//联系人
data class PickContactEntity(
        var id:String? = "",
        var userId:Long = 0,
        var userName:String? = "",
        var mobile:String? = "",
        var villageId:String? = "",
        var villageName:String? = "",
        var address:String? = "") : Parcelable {

    companion object CREATOR : Parcelable.Creator<PickContactEntity> {
        override fun createFromParcel(parcel: Parcel): PickContactEntity {
            return PickContactEntity(parcel)
        }

        override fun newArray(size: Int): Array<PickContactEntity?> {
            return arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // Null strings round-trip as null, so a contact with userId 42 and no mobile comes back
        // with userId 42 and mobile null.
        dest!!.writeString(id)
        dest.writeLong(userId)
        dest.writeString(userName)
        dest.writeString(mobile)
        dest.writeString(villageId)
        dest.writeString(villageName)
        dest.writeString(address)

    }

}
