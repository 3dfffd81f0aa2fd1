/*
 * Repays the model's current order by orderSn, sending empty text when null.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.state.OrderListViewModel

class RepayOrderAction(private val model: OrderListViewModel) : () -> Unit {
    override fun invoke() {
        model.repay(model.orderDetailEntity.value.orderSn ?: "")
    }
}
