/*
 * Waits half a second, then tells the paged order list to reload from the first page through
 * refresh.
 */
package app.pay.ui

import androidx.paging.compose.LazyPagingItems
import app.util2.DelayHelper
import belteNia.dcloud.data.bean.OrderItemEntity

class PagingRefreshEffect(
    private val items: LazyPagingItems<OrderItemEntity>,
) {
    suspend operator fun invoke() {
        DelayHelper.delay(500)
        items.refresh()
    }
}
