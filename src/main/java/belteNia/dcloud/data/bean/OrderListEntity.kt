/*
 * Bundles two lists of OrderItemEntity into one Parcelable by writing each list as a count
 * followed by its items, with list first and records second.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单列表实体
 */

data class OrderListEntity(
    val list: List<OrderItemEntity> = ArrayList(),
    val records: List<OrderItemEntity> = ArrayList()
):Parcelable {
    constructor(parcel: Parcel) : this(
        // each list: element count followed by its items
        mutableListOf<OrderItemEntity>().apply {
            // Reads items for list until its count is used up, which leaves the parcel positioned
            // at the count for records.
            repeat(parcel.readInt()) {
                add(OrderItemEntity.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<OrderItemEntity>().apply {
            repeat(parcel.readInt()) {
                add(OrderItemEntity.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * The order must mirror the constructor: for example, two list items and no records are
     * written as 2, then both items, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(records.size)
        records.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderListEntity> {
        override fun createFromParcel(source: Parcel): OrderListEntity {
            return OrderListEntity(source)
        }

        override fun newArray(size: Int): Array<OrderListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
