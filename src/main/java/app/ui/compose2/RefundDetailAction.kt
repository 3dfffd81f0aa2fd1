/*
 * Action that opens RefundDetailActivity for the given order item. The item's orderItemSn is put
 * under the extra key order_sn, which the detail screen reads.
 */
package app.ui.compose2

import android.content.Context
import android.content.Intent
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.ui.activity.RefundDetailActivity

class RefundDetailAction(val context: Context,val orderItem: OrderItemEntity):Function0<Unit> {
    override fun invoke() {
        context.startActivity(Intent(context, RefundDetailActivity::class.java).apply {
            putExtra(
                "order_sn",
                orderItem.orderItemSn
            )
        })
    }
}
