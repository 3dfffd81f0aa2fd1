/*
 * Fills a lazy list with order cards from a paged source, then adds at most one trailing item
 * chosen from the paging load state. Each loaded, non-null entry becomes an OrderItemCard that
 * shares the same drawer state. The when takes only its first matching branch. A fully loaded
 * empty list shows the empty state, and a finished non-empty list shows the header item. Otherwise
 * a refresh or append in progress adds a spacer or a divider, a refresh error adds the empty
 * state, and an append error adds nothing.
 */
package app.pay.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomDrawerState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.button.PagingEmptyState
import belteNia.dcloud.data.bean.OrderItemEntity
import logging.Logger2

class OrderListContent(
    private val items: LazyPagingItems<OrderItemEntity>,
    private val drawerState: BottomDrawerState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope): Unit = with(lazyListScope) {
        // Entries without an id fall back to their index as key, and null placeholders for pages
        // not yet loaded render nothing.
        itemsIndexed(
            items,
            key = { index, item ->
                item.id ?: index
            }
        ) { index, item ->
            if (item != null) {
                OrderItemCard(drawerState = drawerState, orderItem = item)
            }
        }

        when {
            items.loadState.refresh is LoadState.NotLoading
                    && items.loadState.append.endOfPaginationReached
                    && items.itemCount < 1 -> {
                item {
                    PagingEmptyState(items)
                }
            }
            // Loading finished at the end of the list with at least one item
            (items.loadState.refresh is LoadState.NotLoading
                    || items.loadState.source.append is LoadState.NotLoading)
                    && items.loadState.append.endOfPaginationReached
                    && items.itemCount > 0 -> {
                // With 23 items and with 20 items alike, the end item shows.
                item(content = LazyItemComposables.headerItem)
            }
            items.loadState.refresh is LoadState.Loading -> {
                Logger2.log("notification loadState refresh Loading")
                item(content = LazyItemComposables.spacerItem)
            }
            items.loadState.append is LoadState.Loading -> {
                Logger2.log("notification loadState append Loading")
                item(content = LazyItemComposables.dividerItem)
            }
            items.loadState.refresh is LoadState.Error -> {
                Logger2.log("notification loadState refresh Error")
                item {
                    PagingEmptyState(items)
                }
            }
            // An append error is only logged; no retry item is added, and cards already loaded
            // stay visible.
            items.loadState.append is LoadState.Error -> {
                Logger2.log("notification loadState append Error")
            }
        }
    }
}
