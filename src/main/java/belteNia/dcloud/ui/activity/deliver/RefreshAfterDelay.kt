/*
 * Suspends for 500 through DelayHelper.delay, then calls refresh on the paged orders, which
 * restarts loading from the first page.
 */
package belteNia.dcloud.ui.activity.deliver

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import app.util2.DelayHelper

/**
 * 延时 500 后刷新列表的协程
 */
internal class RefreshAfterDelay(
    private val items: LazyPagingItems<GroupBuyRealOrder>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DelayHelper.delay(500)
        items.refresh()
    }
}
