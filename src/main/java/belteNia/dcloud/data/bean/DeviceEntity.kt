/*
 * Packs a device record, with its contact and village fields, into a Parcel and rebuilds it from
 * one. A Parcel is read by position, not by field name, so writeToParcel and createFromParcel must
 * keep exactly the same field order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceEntity(
    var deviceId: Long = 0L,
    var id: Long = 0L,
    var name: String? = "",
    var phone: String? = "",
    var sort: Int = 0,
    var uid: Long = 0L,
    var villageId: Long = 0L,
    var villageName: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(deviceId)
        parcel.writeLong(id)
        // writeString accepts null and readString returns it as null again, which is why name,
        // phone and villageName are nullable.
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(sort)
        parcel.writeLong(uid)
        parcel.writeLong(villageId)
        parcel.writeString(villageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceEntity> {
        override fun createFromParcel(parcel: Parcel): DeviceEntity {
            // Arguments are positional, so swapping two reads of the same type would silently mix
            // values, for example deviceId with id.
            return DeviceEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceEntity?> {
            return arrayOfNulls(size)
        }
    }

}
