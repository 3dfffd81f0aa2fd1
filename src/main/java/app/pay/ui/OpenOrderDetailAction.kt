/*
 * Callable action that flips a Boolean Compose state, then opens OrderDetailActivity for the given
 * order through MyOrderActivity's resultLauncher, passing orderSn as the order_sn extra.
 */
package app.pay.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.util.findActivity
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.ui.activity.MyOrderActivity
import belteNia.dcloud.ui.activity.OrderDetailActivity

class OpenOrderDetailAction(
    val state: MutableState<Boolean>,
    val context: Context,
    val orderItem: OrderItemEntity
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        //调起订单详情
        val activity = context.findActivity()
        // No activity, a finishing activity or a host that is not a MyOrderActivity skips the
        // launch, but the state flip above has already happened.
        if (activity != null && !activity.isFinishing && activity is MyOrderActivity) {
            val orderSn = orderItem.orderSn
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("order_sn", orderSn)
            activity.resultLauncher.launch(intent)
        }

    }
}
