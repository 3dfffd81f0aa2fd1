/*
 * Lists community entries in a single item_city row type and writes each entity's name into
 * tv_city_name. Items of type 0 use the default layout and get no binding.
 */
package belteNia.dcloud.adapter.page.city

import com.base.jetpackmvvm.widget.FontTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CityCommunityDetailEntity

class CommunityBindAdapter(
) :
    BaseMultiItemQuickAdapter<CityCommunityDetailEntity, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_common_default_layout)
        addItemType(10, R.layout.item_city)
    }


    override fun convert(holder: BaseViewHolder, item: CityCommunityDetailEntity) {
        val entity = item
        // Switches on itemType rather than itemStyle, unlike the city list.
        when (entity.itemType) {
            10 -> {
                holder.getView<FontTextView>(R.id.tv_city_name)?.text=entity.name
            }
        }
    }
}
