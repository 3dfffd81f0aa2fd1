/*
 * Wraps a list of community records so the whole list can pass through a Parcel. The list is
 * written as a count followed by each record's own fields, then read back by looping that count
 * through the record's CREATOR.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CityCommunityListEntity(
    var list: MutableList<CityCommunityDetailEntity> = mutableListOf<CityCommunityDetailEntity>()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The size goes first so the reader knows how many records follow; there are no
            // per-record markers.
            writeInt(list.size)
            for (listEntity in list) {
                listEntity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityCommunityListEntity> {
        override fun createFromParcel(parcel: Parcel): CityCommunityListEntity {
            val listItemCount = parcel.readInt()
            // For example, a count of 3 gives three createFromParcel calls, and each call reads
            // the next 17 values.
            val list = ArrayList<CityCommunityDetailEntity>(listItemCount)
            for (i in 0 until listItemCount) {
                list.add(CityCommunityDetailEntity.CREATOR.createFromParcel(parcel))
            }
            return CityCommunityListEntity(list)
        }

        override fun newArray(size: Int): Array<CityCommunityListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
