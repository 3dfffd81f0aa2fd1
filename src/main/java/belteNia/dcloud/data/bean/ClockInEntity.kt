/*
 * Holds one clock-in record and lets Android pass it between components as a Parcel. writeToParcel
 * writes every property in constructor order, and the nested Creator reads them back in that same
 * order to rebuild the object. A Parcel stores no field names, so the write sequence and the read
 * sequence must always match. Every String except name and poiName is read back with !!, so a null
 * stored there fails on reading.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ClockInEntity(
    var baseId: Long,
    var clockInDate: Long,
    var clockInFlag: String,
    var clockInStatus: Int,
    var clockInTime: String,
    var clockInTimeContent: String,
    var createTime: String,
    var device: String,
    var endTimeDate: Long,
    var endTimeDateContent: String,
    var id: Int,
    var latitude: String,
    var longitude: String,
    var picture: String,
    var startTimeDate: Long,
    var startTimeDateContent: String,
    var uid: Long,
    var updateTime: String,
    var wifiName: String,
    var type: Int = 0,
    var name: String? = "",
    var poiName: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClockInEntity> = Creator()
    }

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * later values are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(baseId)
        parcel.writeLong(clockInDate)
        parcel.writeString(clockInFlag)
        parcel.writeInt(clockInStatus)
        parcel.writeString(clockInTime)
        parcel.writeString(clockInTimeContent)
        parcel.writeString(createTime)
        parcel.writeString(device)
        parcel.writeLong(endTimeDate)
        parcel.writeString(endTimeDateContent)
        parcel.writeInt(id)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(picture)
        parcel.writeLong(startTimeDate)
        parcel.writeString(startTimeDateContent)
        parcel.writeLong(uid)
        parcel.writeString(updateTime)
        parcel.writeString(wifiName)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(poiName)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClockInEntity> {
        /**
         * Arguments are read positionally in write order; readString()!! throws
         * NullPointerException when the stored string was null.
         */
        override fun createFromParcel(parcel: Parcel): ClockInEntity {
            return ClockInEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a null-filled array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<ClockInEntity?> {
            return arrayOfNulls(size)
        }
    }
}
