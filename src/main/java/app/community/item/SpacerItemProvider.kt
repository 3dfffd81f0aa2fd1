package app.community.item

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.ListItem
import belteNia.dcloud.R
import ui.adapter.SimpleItemProvider

class SpacerItemProvider : SimpleItemProvider() {
    /**
     * Type 6 shows a fixed small spacer; convert binds nothing beyond the cast.
     */
    override fun getItemType(): Int = 6

    override fun getLayoutId(): Int =R.layout.item_spacer_small
    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as ListItem
    }

}
