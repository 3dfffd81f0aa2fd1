/*
 * Lists cities as an alphabetic index. Rows with itemStyle 8 show a letter heading, and styles 9
 * and 10 show a city name. getLetterPosition finds a heading's adapter position for the letter
 * side bar.
 */
package belteNia.dcloud.adapter.page.city

import com.base.jetpackmvvm.widget.FontTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CityCommunityDetailEntity

class CityListAdapter(
) :
    BaseMultiItemQuickAdapter<CityCommunityDetailEntity, BaseViewHolder>(null) {

    /**
     * Layouts are registered by item type; types 9 and 10 share item_city, and type 0 uses the
     * default layout.
     */
    init {
        addItemType(0, R.layout.item_common_default_layout)
        addItemType(8, R.layout.item_city_first)
        addItemType(9, R.layout.item_city)
        addItemType(10, R.layout.item_city)
    }


    override fun convert(holder: BaseViewHolder, item: CityCommunityDetailEntity) {
        val cityCommunityDetailEntity = item
        // Binding switches on itemStyle, while the layout comes from the item type registered in
        // init. A style-8 row's layout must contain tv_first_city_letter, because that lookup has
        // no null-safe call.
        when (cityCommunityDetailEntity.itemStyle) {
            8 -> {
                holder.getView<FontTextView>(R.id.tv_first_city_letter)
                    .text=cityCommunityDetailEntity.firstLetterCityName
            }
            9 -> {
                holder.getView<FontTextView>(R.id.tv_city_name)?.text=cityCommunityDetailEntity.cityName
            }
            10 -> {
                holder.getView<FontTextView>(R.id.tv_city_name)?.text=cityCommunityDetailEntity.cityName

            }
        }
    }

    /**
     * Adapter position of the letter row (itemStyle 8) for the side bar's letter, or -1 when no
     * city starts with it.
     */
    fun getLetterPosition(letter: String): Int {
        // data holds only list items, so header rows shift positions. For example, with one header
        // and the matching heading at data index 5, the result is 6.
        val index = data.indexOfFirst { it.itemStyle == 8 && it.firstLetterCityName == letter }
        return if (index < 0) -1 else index + headerLayoutCount
    }
}
