/*
 * Handles a decrement click by lowering the matching SKU's count in the view model's list by one
 * and then querying coupons again.
 */
package app.pay.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.PayViewModel

class SkuDecrementClick(
    private val flagState: MutableState<Boolean>,
    private val sku: Sku,
    private val rowScope: RowScope,
    private val viewModel: PayViewModel,
) : () -> Unit {
    override fun invoke() {
        // The flag flips on every click, even when a count of 1 returns early and skips both the
        // list update and the coupon query.
        flagState.value = !flagState.value
        //只有一件无效
        if (sku.userBuyCount == 1) return
        // Stop at the first matching entry
        run search@{
            viewModel.mSkuList.forEachIndexed { index, item ->
                with(viewModel) {
                    // In either group-buy mode entries are matched by skuId, otherwise by id.
                    // return@search stops at the first match, so duplicates keep their count. The
                    // new count comes from sku, not item: a sku count of 3 writes 2.
                    if (isGroupBuyStatus.value || isOpenGroupBuyStatus.value) {
                        if (item.skuId == sku.skuId) {
                            viewModel.mSkuList[index] =
                                item.copy(userBuyCount = sku.userBuyCount - 1)
                            return@search
                        }
                    } else {
                        if (item.id == sku.id) {
                            viewModel.mSkuList[index] =
                                item.copy(userBuyCount = sku.userBuyCount - 1)
                            return@search
                        }
                    }
                }
            }
        }
        viewModel.queryCoupon()
    }
}
