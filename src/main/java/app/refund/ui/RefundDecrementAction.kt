/*
 * Callback that flips a visibility flag on every call and lowers the order item's refund quantity
 * by one, never below 1.
 */
package app.refund.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.ApplyRefundViewModel

private class RefundDecrementAction(
    private val visibleState: MutableState<Boolean>,
    private val viewModel: ApplyRefundViewModel
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
        if (viewModel.orderItem.value.applyRefundNum > 1) {
            viewModel.orderItem.value =
                viewModel.orderItem.value.copy(applyRefundNum = viewModel.orderItem.value.applyRefundNum - 1)
            // Called only after an actual decrement, so with a quantity of 1 nothing but the flag
            // changes.
            updateUserInputPrice(viewModel)
        }
    }
}
