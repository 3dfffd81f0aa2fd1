/*
 * Wraps a list of room records and parcels it as a count followed by each RoomDetailEntity in
 * line. It reads the list back with RoomDetailEntity.CREATOR, so every record keeps the same field
 * order as its own writeToParcel.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomDocListEntity(
        var records:List<RoomDetailEntity> = ArrayList<RoomDetailEntity>()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RoomDocListEntity
        // List equality is element by element, so two wrappers match only when records hold equal
        // entries in the same order.
        if (this@RoomDocListEntity.records != other.records) return false
        return true
    }

    override fun hashCode(): Int {
        return records.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each record written inline
        parcel.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomDocListEntity> {
            override fun createFromParcel(parcel: Parcel): RoomDocListEntity {
                // The count bounds the loop and pre-sizes the ArrayList, so a count of 0 yields an
                // empty list.
                val size = parcel.readInt()
                val list = ArrayList<RoomDetailEntity>(size)
                for (i in 0 until size) {
                    list.add(RoomDetailEntity.CREATOR.createFromParcel(parcel))
                }
                return RoomDocListEntity(list)
            }
            override fun newArray(size: Int) = arrayOfNulls<RoomDocListEntity>(size)
        }
    }
}
