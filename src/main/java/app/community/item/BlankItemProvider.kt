/*
 * Maps view type 0 to the blank layout and binds nothing, so every node of that type shows the
 * layout exactly as inflated.
 */
package app.community.item

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.R
import ui.adapter.SimpleItemProvider

class BlankItemProvider : SimpleItemProvider() {
    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_blank
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Nothing is bound.
    }

}
