/*
 * Handles a tap that adds one unit of a SKU, as a zero-argument function. It flips a shared
 * Boolean state, refuses with a toast when the purchase limit or stock would be passed, and
 * otherwise raises userBuyCount on the matching goods-list entries, optionally on the selected SKU
 * detail, then refreshes the cart count.
 */
package groupbuy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GroupBuyViewModel
import logging.Logger2
import util.ToastUtils

class AddToCartAction(
    private val scope: RowScope,
    private val state: MutableState<Boolean>,
    private val sku: Sku,
    private val viewModel: GroupBuyViewModel,
    private val groupBuy: Boolean,
    private val updateSelectedDetail: Boolean
) : () -> Unit {
    override fun invoke() {
        // Flipped on every call, before the checks, so it changes even when a toast refuses the
        // add.
        state.value = !state.value
        when {
            // The limit applies only when limitNum is positive; e.g. limit 5, 3 already bought,
            // userBuyCount 2: 5 - 3 = 2 < 3, so the add is refused.
            sku.limitNum > 0 && (sku.limitNum - sku.purchaseTotalNumber) < (sku.userBuyCount + 1) -> ToastUtils.show(
                BaseApp.mContext.getString(
                    R.string.Limited_purchase_d, sku.limitNum
                )
            )

            // Reached only when the limit check passed; e.g. quantity 2 with userBuyCount 2 is
            // refused, since 2 < 3.
            sku.quantity < (sku.userBuyCount + 1) -> {
                ToastUtils.show(BaseApp.mContext.getString(R.string.insufficient_inventory))
            }

            else -> {
                if (groupBuy) {
                    // Only the first matching item is updated.
                    run {
                        viewModel.mGroupBuyGoodsList.forEachIndexed { index, skuItem ->
                            if (skuItem.skuId == sku.skuId) {
                                Logger2.log("index-------->${index}")
                                viewModel.mGroupBuyGoodsList[index] =
                                    skuItem.copy(userBuyCount = skuItem.userBuyCount + 1)
                                // Leaves run, which stops the scan after the first match; without
                                // a match the list stays unchanged.
                                return@run
                            }
                        }
                    }
                } else {
                    run {
                        viewModel.mMyGroupBuyGoodsList.forEachIndexed { index, skuItem ->
                            if (skuItem.skuId == sku.skuId) {
                                viewModel.mMyGroupBuyGoodsList[index] =
                                    skuItem.copy(userBuyCount = skuItem.userBuyCount + 1)
                                return@run
                            }
                        }
                    }

                    run {
                        viewModel.mGroupBuyGoodsList.forEachIndexed { index, skuItem ->
                            if (skuItem.skuId == sku.skuId) {
                                viewModel.mGroupBuyGoodsList[index] =
                                    skuItem.copy(userBuyCount = skuItem.userBuyCount + 1)
                                return@run
                            }
                        }
                    }

                }

                if (updateSelectedDetail) {
                    viewModel.mSelectedSkuDetail.value = viewModel.mSelectedSkuDetail.value.copy(
                        userBuyCount = viewModel.mSelectedSkuDetail.value.userBuyCount + 1
                    )
                }
                // Runs only after a successful add, never after a toast.
                viewModel.updateShoppingCartCount()
            }
        }
    }
}
