/*
 * Click handler that toggles an expanded flag and, when an activity is present, opens a share
 * dialog for the current goods detail. It builds a description from the first SKU, finds the
 * lowest SKU discount price and the first SKU with it, and packs these into a GoodsShareEntity
 * sent alongside the detail's share fields.
 */
package app.goods.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.GoodsShareEntity
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GoodsViewModel
import belteNia.dcloud.ui.dialog.ShareDialogFragment

class ShareClickAction(
    private val expanded: MutableState<Boolean>,
    private val activity: AppCompatActivity?,
    private val viewModel: GoodsViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Flips even when activity is null, so no dialog then.
        expanded.value = !expanded.value
        activity?.let {
            val goodsDetail = viewModel.mGoodsDetail.value
            val skuList = goodsDetail.skuList
            // Uses the first SKU, not the selected or cheapest; with no SKUs a null name becomes
            // the text "null".
            val displayName = if (skuList != null && skuList.size > 0) {
                "${skuList[0].skuName} ${skuList[0].discountPrice}元"
            } else {
                goodsDetail.goodsName.toString()
            }
            // Seeded from the first SKU so any price works; no SKUs leaves 0.0. Prices 12.0, 9.9,
            // 9.9 give 9.9.
            var minPrice = 0.0
            if (skuList != null && skuList.isNotEmpty()) {
                minPrice = skuList[0].discountPrice
                for (sku in skuList) {
                    minPrice = minOf(minPrice, sku.discountPrice)
                }
            }
            // First SKU equal to the minimum wins; exact equality holds since minPrice was copied
            // from a SKU.
            var minPriceSku: Sku? = null
            if (skuList != null) {
                for (sku in skuList) {
                    if (sku.discountPrice == minPrice) {
                        minPriceSku = sku
                        break
                    }
                }
            }
            // Null id, image and name become empty strings; no SKU gives an empty image.
            val referId = goodsDetail.id ?: ""
            val goodsImg = minPriceSku?.goodsImg ?: ""
            val goodsName = goodsDetail.goodsName ?: ""
            val discountPriceStr = minPrice.toString()
            val shareEntity = GoodsShareEntity(
                goodsName, goodsImg, discountPriceStr, referId, 1
            )
            val shareDialog = ShareDialogFragment()
            ShareDialogFragment.showShareDialog(
                shareDialog,
                communityId = 0L,
                title = goodsDetail.goodsName,
                description = displayName,
                url = goodsDetail.shareUrl,
                imageUrl = goodsDetail.small,
                supportFragmentManager = it.supportFragmentManager,
                tag = "goods_share",
                goodsShareEntity = shareEntity,
                shareId = goodsDetail.id
            )
        }
    }
}
