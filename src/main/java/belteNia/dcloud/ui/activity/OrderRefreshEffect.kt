/*
 * Waits 500 ms through DelayHelper, then asks the paged order items to refresh.
 */
package belteNia.dcloud.ui.activity

import androidx.paging.compose.LazyPagingItems
import belteNia.dcloud.data.bean.OrderItemEntity
import app.util2.DelayHelper

suspend fun OrderRefreshEffect(items: LazyPagingItems<OrderItemEntity>) {
    DelayHelper.delay(500L)
    items.refresh()
}
