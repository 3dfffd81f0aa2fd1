/*
 * Wraps a list of banner items and a home-page flag as a leaf node for a
 * BaseRecyclerViewAdapterHelper node tree, and copies both values through a Parcel.
 */
package belteNia.dcloud.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class TopBannerEntity(
    var topBannerList: List<BannerDetailData> = mutableListOf(),
    var isHomeTopBanner: Boolean = true
) : BaseNode(), Parcelable{
    /**
     * Returning null means this node has no children in the adapter's node tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    companion object CREATOR : Parcelable.Creator<TopBannerEntity> {
        override fun createFromParcel(parcel: Parcel): TopBannerEntity {
            // List is stored as its size followed by each item
            val size = parcel.readInt()
            val list = ArrayList<BannerDetailData>(size)
            for (i in 0 until size) {
                // The items sit back to back with no separator, so each one must read exactly what
                // its own writeToParcel wrote.
                list.add(BannerDetailData.CREATOR.createFromParcel(parcel))
            }
            return TopBannerEntity(
                list,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TopBannerEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(topBannerList.size)
            for (item in topBannerList) {
               item.writeToParcel(parcel,flags)
            }
            // The Boolean is stored as an int: true becomes 1, and on reading, any nonzero value
            // comes back as true.
            writeInt(if (isHomeTopBanner)1 else 0)
        }
    }
}
