/*
 * Carries a list of group-buy entries plus a view type as one leaf node of a node-based
 * RecyclerView adapter, and flattens itself into a Parcel so it can pass between Android
 * components.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.parcelableCreator

data class HomeGroupBuyList(
    val list: MutableList<GroupBuyEntity> = mutableListOf(),
    var itemType : Int = 0,
): BaseNode(), Parcelable {
    override val childNode: MutableList<BaseNode>?
        get() = null

    override fun describeContents(): Int = 0

    /**
     * Writes the count, then each entry's own fields, then itemType; createFromParcel reads back
     * in this exact order, e.g. two entries with itemType 3 give 2, entry, entry, 3.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<HomeGroupBuyList> {
        override fun createFromParcel(parcel: Parcel): HomeGroupBuyList {
            val size = parcel.readInt()
            val list = ArrayList<GroupBuyEntity>(size)
            var index = 0
            while (index != size) {
                list.add(parcelableCreator<GroupBuyEntity>().createFromParcel(parcel))
                index++
            }
            return HomeGroupBuyList(
                list = list,
                itemType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeGroupBuyList?> = arrayOfNulls(size)
    }
}
