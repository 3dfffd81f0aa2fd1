package app.community.item

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.ListItem
import belteNia.dcloud.R
import ui.adapter.SimpleItemProvider

class BlankItemProvider : SimpleItemProvider() {
    override fun getItemType(): Int = 0

    override fun getLayoutId(): Int =R.layout.item_blank
    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast throws if the item is not a ListItem; nothing is bound.
        val bean = item as ListItem
    }

}
