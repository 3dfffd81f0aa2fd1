/*
 * Logs a marker line and then opens RefundDetailActivity, putting the item's orderItemSn under the
 * extra key order_sn. Apart from the log it does the same as RefundDetailAction.
 */
package app.ui.compose2

import android.content.Context
import android.content.Intent
import logging.Logger2
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.ui.activity.RefundDetailActivity

class RefundDetailLogAction(private val context: Context, private val orderItem: OrderItemEntity) : Function0<Unit> {
    override fun invoke() {
        Logger2.log("------detail")
        context.startActivity(Intent(context, RefundDetailActivity::class.java).apply {
            putExtra(
                "order_sn",
                orderItem.orderItemSn
            )
        })
    }
}
