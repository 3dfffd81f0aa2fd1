/*
 * Click handler that flips the expanded flag, then opens RefundDetailActivity with the order's
 * itemSn under the "order_sn" extra.
 */
package belteNia.dcloud.ui.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.bean.OrderItem

class OpenRefundDetailAction(
    private val expandedState: MutableState<Boolean>,
    private val context: Context,
    private val order: OrderItem
) : () -> Unit {
    override fun invoke() {
        // Inverting rather than assigning false means the flag flips whatever its prior value.
        expandedState.value = !expandedState.value
        context.startActivity(Intent(context, RefundDetailActivity::class.java).apply {
            putExtra(
                "order_sn",
                order.itemSn
            )
        })
    }
}
