/*
 * Makes a list of device records parcelable. It writes a count followed by each DeviceEntity's
 * fields, and the creator reads the count and then rebuilds that many devices in order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class DoorDeviceListEntity(
    var records: MutableList<DeviceEntity> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List size first, then every entry written directly
        parcel.writeInt(records.size)
        for (item in records) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoorDeviceListEntity> {
        override fun createFromParcel(parcel: Parcel): DoorDeviceListEntity {
            val size = parcel.readInt()
            val list = ArrayList<DeviceEntity>(size)
            for (i in 0 until size) {
                // Each call consumes exactly the fields that one DeviceEntity wrote, leaving the
                // parcel at the next entry. For a count of 3, three consecutive records are read.
                list.add(DeviceEntity.CREATOR.createFromParcel(parcel))
            }
            return DoorDeviceListEntity(list)
        }

        override fun newArray(size: Int): Array<DoorDeviceListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
