/*
 * Click handler that flips a shared flag, then raises the refund quantity by one while it is below
 * the ordered quantity.
 */
package app.refund.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.ApplyRefundViewModel

class IncrementRefundClick(
    private val state: MutableState<Boolean>,
    private val viewModel: ApplyRefundViewModel
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        // With skuQuantity 3 and applyRefundNum 3, only the flag flips.
        if(viewModel.orderItem.value.applyRefundNum < viewModel.orderItem.value.skuQuantity){
            viewModel.orderItem.value = viewModel.orderItem.value.copy(applyRefundNum = viewModel.orderItem.value.applyRefundNum.inc())
            updateUserInputPrice(viewModel)
        }
    }
}
