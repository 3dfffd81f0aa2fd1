/*
 * Click handler for the payment result screen. It flips expandedState, opens OrderDetailActivity
 * for the paid order, and then closes the result screen.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import androidx.compose.runtime.MutableState

/**
 * 支付结果页打开订单详情点击
 */
class PayResultOpenOrderDetailAction(
    private val expandedState: MutableState<Boolean>,
    private val activity: PayResultActivity
) : () -> Unit {

    override fun invoke() {
        val newState = !expandedState.value
        expandedState.value = newState

        val intent = Intent(activity, OrderDetailActivity::class.java)
        // The order number comes from the pay view model's parameter entity and is sent under the
        // order_sn key.
        intent.putExtra("order_sn", activity.payViewModel.payParameterEntity.orderSn)
        activity.startActivity(intent)

        // finish is called after startActivity, so pressing back on the detail screen does not
        // return to the result screen.
        activity.finish()
    }
}
