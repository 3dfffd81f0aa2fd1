/*
 * Handles an increment click by checking the purchase limit and the stock, then raising the
 * matching SKU's count by one and querying coupons again. The flag flips first, so it changes even
 * when a check rejects the step with a toast.
 */
package app.pay.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.PayViewModel
import util.ToastUtils
import belteNia.dcloud.R

class SkuIncrementClick(
    private val flagState: MutableState<Boolean>,
    private val sku: Sku,
    private val rowScope: RowScope,
    private val viewModel: PayViewModel,
) : () -> Unit {
    override fun invoke() {
        flagState.value = !flagState.value
        //判断是否限购
        if (sku.limitNum > 0 && sku.limitNum - sku.purchaseTotalNumber < sku.userBuyCount + 1) {

            // A limitNum of 0 or less means no limit. For example, limitNum 5 and
            // purchaseTotalNumber 3 leave 2, so with userBuyCount 2 the next step needs 3 and this
            // toast shows.
            ToastUtils.show(BaseApp.mContext.getString(R.string.purchase_limit_format, sku.limitNum))
            return
        }

        //判断库存， 数量 < 加一后的商品数量
        if (sku.quantity < sku.userBuyCount + 1) {
            // Stock check: with quantity 4 and userBuyCount 4, the fifth unit is refused.
            ToastUtils.show(R.string.stock_not_enough)
            return
        }

        // Stop at the first matching entry
        run search@{
            // Only isGroupBuyStatus switches to skuId matching here; with isOpenGroupBuyStatus
            // alone, entries still match by id. The first match ends the loop, and the count
            // written is sku.userBuyCount plus one.
            viewModel.mSkuList.forEachIndexed { index, item ->
                with(viewModel) {
                    // 当是拼团的时候
                    if (isGroupBuyStatus.value) {
                        if (item.skuId == sku.skuId) {
                            viewModel.mSkuList[index] =
                                item.copy(userBuyCount = sku.userBuyCount + 1)
                            return@search
                        }
                    } else {
                        if (item.id == sku.id) {
                            viewModel.mSkuList[index] =
                                item.copy(userBuyCount = sku.userBuyCount + 1)
                            return@search
                        }
                    }
                }
            }
        }

        viewModel.queryCoupon()
    }
}
