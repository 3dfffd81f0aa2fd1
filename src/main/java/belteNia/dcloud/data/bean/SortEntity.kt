/*
 * Carries a device id and its sort position through a Parcel, written as a long and then an int.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SortEntity(
    var deviceId: Long =0L,
    var sort: Int =0
):Parcelable{
    companion object CREATOR : Parcelable.Creator<SortEntity> {
        override fun createFromParcel(parcel: Parcel): SortEntity {
            // Reads the values back in the order writeToParcel wrote them: the long device id
            // first, then the int sort.
            return SortEntity(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SortEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeLong(deviceId)
            writeInt(sort)
        }
    }
}
