/*
 * Flips a Boolean state, then opens ApplyRefundActivity as a repeat refund request for the refund
 * detail currently loaded in RefundDetailActivity, launching it through that activity's
 * refundLauncher.
 */
package app.ui.compose2

import android.content.Intent
import androidx.compose.runtime.MutableState
import logging.Logger2
import belteNia.dcloud.ui.activity.ApplyRefundActivity
import belteNia.dcloud.ui.activity.RefundDetailActivity

/**
 * 切换状态并跳转申请退款页
 */
class ApplyRefundAction(
    private val state: MutableState<Boolean>,
    private val activity: RefundDetailActivity
) {
    operator fun invoke() {
        state.value = !state.value
        Logger2.log("")
        // Reads the detail when clicked, so the extras match whatever the view model holds at that
        // moment.
        val orderItem = activity.viewModel.refundDetail.value
        val applyRefundIntent = Intent(activity, ApplyRefundActivity::class.java)
        applyRefundIntent.putExtra("order_item_sn", orderItem.orderItemSn)
        applyRefundIntent.putExtra("again_apply", true)
        applyRefundIntent.putExtra("refund_id", orderItem.id)
        activity.refundLauncher.launch(applyRefundIntent)
    }
}
