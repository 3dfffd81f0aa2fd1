/*
 * Waits briefly, then reloads the paged order items from their source. It must be called from a
 * coroutine.
 */
package belteNia.dcloud.ui.activity

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay
import belteNia.dcloud.data.bean.OrderItemEntity

class OrderListRefresher(
    private val items: LazyPagingItems<OrderItemEntity>,
) {
    suspend fun refresh() {
        // 延迟 500 毫秒后刷新订单列表
        delay(500)
        items.refresh()
    }
}
