/*
 * Holds a nullable list of GroupByDetailData as a tree node for a list adapter and as a
 * Parcelable. The parcel constructor and writeToParcel share one layout: a presence flag, then an
 * item count, then each item in list order. Both sides must change together, or reading will
 * consume the wrong bytes.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.parcelableCreator

/**
 * @Description      秒杀商品数据bean
 */
@Keep
data class FlashSaleData(
    var list: MutableList<GroupByDetailData>? = mutableListOf()
) : BaseNode(), Parcelable {
    /**
     * Returning null makes this node a leaf with no expandable children in the adapter tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    constructor(parcel: Parcel) : this(
        // 0 表示列表为 null
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<GroupByDetailData>(size).apply {
                // Each item is read by GroupByDetailData's generated creator, so it must read
                // exactly what that item's writeToParcel writes.
                repeat(size) { add(parcelableCreator<GroupByDetailData>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 keeps an empty list apart from null. An empty list writes 1 then 0 and reads
            // back as an empty ArrayList. Two items write 1, 2, then two item records.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (data in list) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashSaleData> {
        override fun createFromParcel(parcel: Parcel): FlashSaleData {
            return FlashSaleData(parcel)
        }

        override fun newArray(size: Int): Array<FlashSaleData?> {
            return arrayOfNulls(size)
        }
    }
}
