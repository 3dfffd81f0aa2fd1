/*
 * Fills a lazy list with one row per paged refund order, then adds at most one trailing item
 * chosen from the paging load state. Rows come from RefundItemsIndexed bound to the activity. The
 * trailing item is an empty placeholder, an end-of-list item, a loading item for refresh or
 * append, or an error message, and each loading or error branch is logged.
 */
package belteNia.dcloud.ui.activity

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.compose2.LazyItemComposables
import belteNia.dcloud.data.bean.OrderItemEntity
import logging.Logger2

class RefundListContent(
    private val items: LazyPagingItems<OrderItemEntity>,
    private val activity: RefundListActivity,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        scope.itemsIndexed(items, itemContent = { index, entity -> RefundItemsIndexed(activity)(this, index, entity) })
        // Trailing item chosen from the paging load state
        when {
            // The branches are tested in order and only the first match adds an item. For example,
            // with refresh finished, the end reached and 0 items, the list gets the placeholder;
            // the same state with 5 items falls to the next branch.
            items.loadState.refresh is LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount < 1 -> {
                scope.item { OrderEmptyPlaceholder(items)(this) }
            }
            (items.loadState.refresh is LoadState.NotLoading || items.loadState.source.append is LoadState.NotLoading) && items.loadState.append.endOfPaginationReached && items.itemCount > 0 -> {
                scope.item(content = LazyItemComposables.firstItem)
            }
            items.loadState.refresh is LoadState.Loading -> {
                Logger2.log("notification loadState refresh Loading")
                scope.item(content = LazyItemComposables.secondItem)
            }
            items.loadState.append is LoadState.Loading -> {
                Logger2.log("notification loadState append Loading")
                scope.item(content = LazyItemComposables.thirdItem)
            }
            items.loadState.refresh is LoadState.Error -> {
                Logger2.log("notification loadState refresh Error")
                scope.item { OrderEmptyMessage(items)(this) }
            }
            // An append error only logs, so the list ends at its last loaded row with no trailing
            // item. A state that matches no branch also adds nothing.
            items.loadState.append is LoadState.Error -> {
                Logger2.log("notification loadState append Error")
            }
        }
    }
}
