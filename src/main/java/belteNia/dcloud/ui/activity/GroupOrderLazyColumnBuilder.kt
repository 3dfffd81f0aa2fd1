/*
 * Builds the group-order lazy column: a header, a section item, one card per paged order, then a
 * trailing item chosen from the paging load state. A card's action stores that order's sn in the
 * captain view model and raises its confirm-receipt dialog flag.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import logging.Logger2
import app.button.PagingEmptyState
import belteNia.dcloud.data.bean.OrderItemEntity
import app.ui.compose2.ComposeLambdaHolder

class GroupOrderLazyColumnBuilder(
    private val items: LazyPagingItems<OrderItemEntity>,
    private val activity: GroupOrderManagerAty
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            with(GroupOrderEmptyItemRenderer(activity = activity)) { invoke() }
        }

        scope.item(content = ComposeLambdaHolder.lazyItemSectionLambda)

        scope.itemsIndexed(
            items = items,
            key = ItemKeyFactory
        ) { index, item ->
            if (item == null) {
                // Null marks a page placeholder that has not loaded yet, and it is skipped.
                return@itemsIndexed
            }
            activity.OrderCard(
                orderItemEntity = item
            ) {
                // The sn is stored before the flag is raised, so an open dialog finds its order. A
                // null sn becomes an empty string.
                activity.captainViewModel.confirmReceiverOrderSn = item.orderSn ?: ""
                activity.captainViewModel.confirmReceiverDialogShow.value = true
            }
        }

        // 控制列表刷新尾部
        if (items.loadState.source.refresh is LoadState.NotLoading
            && items.loadState.append.endOfPaginationReached && items.itemCount < 1
        ) {
            // Refresh is done, no pages remain and there are no items, so the empty state is
            // shown.
            scope.item {
                PagingEmptyState(
                    list = items
                )
            }
        } else if (items.loadState.source.refresh !is LoadState.NotLoading
            && items.loadState.source.append !is LoadState.NotLoading
            || !items.loadState.append.endOfPaginationReached || items.itemCount < 1
        ) {
            // && binds before ||, so this branch runs whenever pages remain or the list is empty.
            // A loading refresh takes precedence over a loading append, and both take precedence
            // over errors. For example, with pages remaining and the append loading, this adds the
            // append-loading item.
            if (items.loadState.refresh is LoadState.Loading) {
                Logger2.log("notification loadState refresh Loading")
                scope.item(content = ComposeLambdaHolder.screenSizedLambda)
            } else if (items.loadState.append is LoadState.Loading) {
                Logger2.log("notification loadState append Loading")
                scope.item(content = ComposeLambdaHolder.lazyItemDefaultLambda)
            } else if (items.loadState.refresh is LoadState.Error) {
                Logger2.log("notification loadState refresh Error")
                scope.item {
                    PagingEmptyState(list = items)
                }
            } else if (items.loadState.append is LoadState.Error) {
                // An append error is only logged, and no item is added.
                Logger2.log("notification loadState append Error")
            }
        } else {
            // Every page is loaded and the list has items, so the closing item is added.
            scope.item(content = ComposeLambdaHolder.lazyItemEmptyLambda)
        }
    }
}
