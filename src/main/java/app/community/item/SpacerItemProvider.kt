/*
 * Supplies the small spacer layout for rows of its view type; whatever node arrives, the row shows
 * that layout unchanged.
 */
package app.community.item

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.R
import ui.adapter.SimpleItemProvider

class SpacerItemProvider : SimpleItemProvider() {
    /**
     * Type 6 shows a fixed small spacer; convert binds nothing.
     */
    override val itemViewType: Int = 6

    override val layoutId: Int = R.layout.item_spacer_small
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
    }

}
