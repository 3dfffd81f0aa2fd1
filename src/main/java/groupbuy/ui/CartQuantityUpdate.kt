package groupbuy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GroupBuyViewModel

/**
 * Invocation action to update the quantity of an item in a shopping cart.
 *
 * @param scope The RowScope object.
 * @param state The mutable state object containing a boolean value.
 * @param sku The Stock Keeping Unit (SKU) of the item in the shopping cart.
 * @param viewModel The GroupBuyViewModel object containing the shopping cart data.
 * @param inGroupBuy A boolean flag to indicate if the item is part of a group buy.
 * @param inSelectedDetail A boolean flag to indicate if the item details are selected.
 */
class CartQuantityUpdate(
  private val scope: RowScope,
  private val state: MutableState<Boolean>,
  private val sku: Sku,
  private val viewModel: GroupBuyViewModel,
  private val inGroupBuy: Boolean,
  private val inSelectedDetail: Boolean,
) : () -> Unit {
  /**
   * Executes the action to update the quantity of an item in a shopping cart.
   */
  override fun invoke() {
    state.value = !state.value
    // In group-buy mode only mGroupBuyGoodsList changes. Otherwise both lists are decremented for
    // the same skuId. Each loop updates only the first match.
    if (inGroupBuy) {
      for ((index, item) in viewModel.mGroupBuyGoodsList.withIndex()) {
        if (item.skuId == sku.skuId) {
          viewModel.mGroupBuyGoodsList[index] = item.copy(userBuyCount = item.userBuyCount - 1)
          break
        }
      }
    } else {
      for ((index, item) in viewModel.mMyGroupBuyGoodsList.withIndex()) {
        if (item.skuId == sku.skuId) {
          // An item whose count would drop to zero is removed instead of kept at 0. Breaking right
          // after the removal means the changed list is never iterated further.
          if (item.userBuyCount - 1 == 0) {
            viewModel.mMyGroupBuyGoodsList.remove(item)
          } else {
            viewModel.mMyGroupBuyGoodsList[index] = item.copy(userBuyCount = item.userBuyCount - 1)
          }
          break
        }
      }
      for ((index, item) in viewModel.mGroupBuyGoodsList.withIndex()) {
        if (item.skuId == sku.skuId) {
          viewModel.mGroupBuyGoodsList[index] = item.copy(userBuyCount = item.userBuyCount - 1)
          break
        }
      }
    }
    if (inSelectedDetail) {
      viewModel.mSelectedSkuDetail.value = viewModel.mSelectedSkuDetail.value.copy(userBuyCount = viewModel.mSelectedSkuDetail.value.userBuyCount - 1)
    }
    // The cart count is recomputed last, after the lists and the selected detail have been
    // decremented.
    viewModel.updateShoppingCartCount()
  }
}
