/*
 * Opens the goods detail screen when a group-buy item is clicked: onItemClick builds an Intent
 * from the host fragment's context, adds the item's id under the key "goods_id", and starts it
 * through that fragment.
 */
package belteNia.dcloud.ui.fragment.shopping

import android.content.Intent

import listener.GroupBuyListener

import belteNia.dcloud.data.bean.GroupByDetailData
import belteNia.dcloud.ui.activity.GoodsDetailActivity

/**
 * 商品详情页跳转监听器。
 *
 * 传入 [ShoppingChannelFragment] 以创建 Intent；
 * 当商品被点击时，携带商品 ID 跳转至 [GoodsDetailActivity]。
 */
class GoodsDetailLauncher(
    private val fragment: ShoppingChannelFragment
) : GroupBuyListener {
    override fun onItemClick(goods: GroupByDetailData) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        val intent = Intent(fragment.requireContext(), GoodsDetailActivity::class.java).apply {
            putExtra("goods_id", goods.id)
        }
        fragment.startActivity(intent)
    }
}
