/*
 * Carries a list of BuildingFloorRoomEntity records through a Parcel as a count followed by each
 * record, and CREATOR reads them back in the same order into a new instance.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomBuildingListEntity(
    var records: MutableList<BuildingFloorRoomEntity> = ArrayList()
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written before the records so the reader knows how many to read; 0 gives an empty list.
        parcel.writeInt(records.size)
        records.forEach { it.writeToParcel(parcel, flags)}
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBuildingListEntity> = object : Parcelable.Creator<RoomBuildingListEntity> {
            override fun createFromParcel(parcel: Parcel): RoomBuildingListEntity {
                var list: MutableList<BuildingFloorRoomEntity> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // The record's reader must consume exactly what its writer wrote, or later
                    // records are read from the wrong position.
                    list.add(BuildingFloorRoomEntity.CREATOR.createFromParcel(parcel))
                }
                return RoomBuildingListEntity(list)
            }
            override fun newArray(size: Int): Array<RoomBuildingListEntity?> = arrayOfNulls(size)

        }

    }
}
