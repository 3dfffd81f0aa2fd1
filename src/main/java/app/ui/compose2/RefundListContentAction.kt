/*
 * Composable function object for one refund list row. Invoking it renders
 * RefundListActivity.refundItem for the held activity and order item, so it can be passed wherever
 * composable content is expected.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.ui.activity.RefundListActivity

class RefundListContentAction(val activity: RefundListActivity, val orderItem: OrderItemEntity,val flags :Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Delegates to refundItem.
        RefundListActivity.refundItem(activity,orderItem)
    }
}
