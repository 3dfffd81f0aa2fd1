/*
 * Drives the home feed's node list. getItemType maps each item's class to a view type, and the
 * registered providers build the rows. onViewAttachedToWindow makes rows of type 6, the first post
 * among CommunityDetailEntity items of itemType 4, span the full width of a staggered grid. No
 * other type is made full span here.
 */
package belteNia.dcloud.adapter.page.home

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.community.item.BlankItemProvider
import app.community.item.GoodsItemProvider
import app.community.item.GroupBuyItemProvider
import app.community.item.HomeImItemProvider
import app.community.item.SpacerItemProvider
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.HomeImEntity
import belteNia.dcloud.data.bean.TopBannerEntity

class HomeAdapter : BaseNodeAdapter(null) {
    init {
        addNodeProvider(BlankItemProvider())
        addNodeProvider(HomeImItemProvider())
        addNodeProvider(SpacerItemProvider())
        addNodeProvider(GoodsItemProvider())
        addNodeProvider(GroupBuyItemProvider())
    }
    /**
     * When a child view is attached to the screen,
     * checks the type of view to set the FULL SPAN
     *
     * @param holder
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // layoutPosition is the position from the last layout pass, and it is used to recompute
        // the view type from the current data.
        val position=holder.layoutPosition
        // Types 4 and 20 are skipped. Of the rest, only type 6 is changed, and other types keep
        // whatever span setting their layout params already have.
        if (getItemViewType(position) != 4&&
            getItemViewType(position) != 20
        ) {
            val lp = holder.itemView.layoutParams
            if (lp != null) {
                // Only StaggeredGridLayoutManager params carry isFullSpan; under any other layout
                // manager nothing changes.
                if (lp is StaggeredGridLayoutManager.LayoutParams) {
                    if(getItemViewType(position)==6){
                        lp.isFullSpan = true
                    }
                }
            }
        }
    }

    override fun getItemProvider(viewType: Int): BaseItemProvider<BaseNode>? {
        // Delegates to the base lookup, which may return null when no provider is registered for
        // viewType.
        return  super.getItemProvider(viewType)
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Positions outside 0 until data.size return 0.
        if(data.size>position) {
            if (position < 0) {
                return 0
            }
            val item = data[position]
            // Banner, IM and group-buy items map to the fixed types 1, 20 and 17.
            return when (item) {
                is TopBannerEntity -> {
                    1
                }
                is HomeImEntity -> {
                    20
                }

                is GroupBuyEntity -> {
                    17
                }
                is CommunityDetailEntity -> {
                    // A CommunityDetailEntity with itemType 4 becomes 6 when isFirstItem is set
                    // and 4 otherwise. For example, the first of three such posts is 6 and the
                    // other two are 4. Any other itemType gives 0.
                    if (item.itemType == 4) {
                       return if (item.isFirstItem){
                            6
                        }else{
                            4
                       }
                    }
                    return 0
                }
                else -> {
                    0
                }
            }
        }
        return 0
    }
}
