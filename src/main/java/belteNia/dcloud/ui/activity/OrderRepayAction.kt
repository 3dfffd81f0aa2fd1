/*
 * Passes the current order detail's orderSn to repay, substituting an empty string when it is
 * null.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.state.OrderListViewModel

class OrderRepayAction(private val viewModel: OrderListViewModel) : () -> Unit {
    override fun invoke() {
        val orderSn = viewModel.orderDetailEntity.value.orderSn
        viewModel.repay(orderSn ?: "")
    }
}
