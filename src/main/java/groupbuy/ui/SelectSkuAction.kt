/*
 * Flips the given flag, then finds the sku by skuId in the model's list and, if found, stores that
 * list entry as the selected detail. The draw type is set to GoodsDetail even when no match
 * exists.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GroupBuyViewModel

class SelectSkuAction(
    private val state: MutableState<Boolean>,
    private val model: GroupBuyViewModel,
    private val sku: Sku
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        model.mGroupBuyGoodsList.find {
            it.skuId == sku.skuId
        }?.let {
                model.mSelectedSkuDetail.value = it
        }
        model.mMainDrawType.value = GroupBuyViewModel.DrawType.GoodsDetail.type
    }
}
