/*
 * Holds a building floor room's id, name and floor number as nullable strings, and parcels them in
 * that fixed order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class BuildingFloorRoomEntity(
    var id:String?="",
    var name:String?="",
    var buildingFloorNum:String? = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(buildingFloorNum)
    }

    companion object CREATOR : Parcelable.Creator<BuildingFloorRoomEntity> {
        override fun createFromParcel(parcel: Parcel): BuildingFloorRoomEntity {
            // The three reads map positionally to id, name and buildingFloorNum, mirroring the
            // order used by writeToParcel.
            return BuildingFloorRoomEntity(
                parcel.readString(),  parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BuildingFloorRoomEntity?> {
            return arrayOfNulls(size)
        }
    }

}
