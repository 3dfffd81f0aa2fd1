/*
 * Wraps a nullable list of PushEntity records so it can be parcelled. It writes a presence flag,
 * then the count, then each record through PushEntity.writeToParcel, and it reads back in the same
 * sequence using PushEntity.CREATOR.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PushListEntity(
    var records: MutableList<PushEntity>? = arrayListOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. Two records write 1, then 2, then both records' fields back
        // to back.
        records.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<PushListEntity> {
        override fun createFromParcel(parcel: Parcel): PushListEntity {
            return PushListEntity(
                if (parcel.readInt() == 0) null else {
                    // Every createFromParcel call reads exactly one record's fields, so the loop
                    // stays aligned only if the writes matched.
                    val size = parcel.readInt()
                    val list = ArrayList<PushEntity>(size)
                    for (i in 0 until size) {
                        list.add(PushEntity.CREATOR.createFromParcel(parcel))
                    }
                    list
                })
        }

        override fun newArray(size: Int): Array<PushListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushListEntity> = Creator()
    }
}
