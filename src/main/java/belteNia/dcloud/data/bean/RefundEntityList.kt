/*
 * Carries a list of OrderItemEntity through a Parcel as a count followed by each item, and CREATOR
 * rebuilds the items in that same order.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

data class RefundEntityList(
    var list: MutableList<OrderItemEntity> = ArrayList()
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes 0 here and reads back as an empty list.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags)}
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundEntityList> = object : Parcelable.Creator<RefundEntityList> {
            override fun createFromParcel(parcel: Parcel): RefundEntityList {
                var list: MutableList<OrderItemEntity> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // OrderItemEntity's reader must consume exactly what its writer wrote, or
                    // every later item is read from the wrong position.
                    list.add(OrderItemEntity.CREATOR.createFromParcel(parcel))
                }
                return RefundEntityList(list)
            }
            override fun newArray(size: Int): Array<RefundEntityList?> = arrayOfNulls(size)

        }

    }
}
