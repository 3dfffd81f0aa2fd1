/*
 * Fills a LazyColumn scope with one order card per paged item, then adds at most one trailing item
 * chosen from the Paging load states. The trailing item is an empty-state view, a refresh-error
 * view, a zero-size spacer or a blank item.
 */
package belteNia.dcloud.ui.activity.deliver

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import logging.Logger2
import belteNia.dcloud.data.bean.GroupBuyRealOrder

/**
 * 订购记录 Paging LazyColumn 构建器， 遍历 items
 */
internal class DeliverListBuilder(
    private val items: LazyPagingItems<GroupBuyRealOrder>,
    private val activity: DeliverRecordActivity,
) {
    operator fun invoke(scope: LazyListScope) {
        // The key lambda receives the index, so keys stay unique even when two orders share a
        // buyTime.
        scope.itemsIndexed(
            items,
            key = OrderKeyFunction::invoke,
        ) { index, order ->
            OrderItemRenderer(activity)(this, index, order)
        }
        // Example: prepend NotLoading, append endOfPaginationReached and itemCount 0 give the
        // empty view, and the other branches are not checked.
        if (items.loadState.prepend is LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount < 1) {
            scope.item { EmptyStateRenderer(items)(this) }
        } else if ((items.loadState.prepend !is LoadState.NotLoading && items.loadState.source.append !is LoadState.NotLoading) || !items.loadState.append.endOfPaginationReached || items.itemCount < 1) {
            // It adds nothing unless a load is running or has failed.
            if (items.loadState.refresh is LoadState.Loading) {
                Logger2.log("notification loadState refresh Loading")
                // A running refresh adds only a zero-size spacer, not a progress indicator.
                scope.item { Spacer(modifier = Modifier.size(0.dp)) }
            } else if (items.loadState.append is LoadState.Loading) {
                Logger2.log("notification loadState append Loading")
                // Tested before the refresh Error check, so when an append is loading and the
                // refresh has failed, this blank item is shown instead of the error view.
                scope.item { }
            } else if (items.loadState.refresh is LoadState.Error) {
                Logger2.log("notification loadState refresh Error")
                // Only reached when neither refresh nor append is loading.
                scope.item { RefreshErrorRenderer(items)(this) }
            } else if (items.loadState.append is LoadState.Error) {
                Logger2.log("notification loadState append Error")
                scope.item { }
            }
        } else {
            // Reached when at least one order is loaded and append has hit the end of pagination.
            scope.item { Spacer(modifier = Modifier.size(0.dp)) }
        }
    }
}
