/*
 * Item content for a paged refund list, typed as a composable lambda: null entries draw nothing,
 * others are drawn by RefundListActivity.refundItem with the activity.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.OrderItemEntity

class RefundItemsIndexed(private val activity: RefundListActivity) : @Composable (LazyItemScope, Int, OrderItemEntity?) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, entity: OrderItemEntity?) {
        if (entity == null) return
        RefundListActivity.refundItem(activity, item = entity)
    }
}
