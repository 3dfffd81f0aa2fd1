/*
 * Builds the lazy list for paged push entries. Each loaded entry becomes a keyed row, and then at
 * most one trailing item is added based on paging load state. The when takes the first matching
 * branch, so the empty and footer cases win over the loading and error items. If no branch
 * matches, for example while idle before the last page, nothing follows the rows. loadingOffset
 * and loadingSize only shape the spacer shown during a refresh.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import logging.Logger2
import belteNia.dcloud.data.bean.PushEntity
import app.ui.compose2.ListItemComposables.listItemDefaultLambda
import app.ui.compose2.ListItemComposables.listItemEmptyLambda
import app.ui.compose2.ListItemComposables.listItemPlaceholderLambda

// Notification list content with load state items
class PushListContent(
    private val pagingItems: LazyPagingItems<PushEntity>,
    private val loadingOffset: Int,
    private val loadingSize: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = pagingItems
        
        // Items content using ItemsIndexed helper
        scope.itemsIndexed(
            items = items,
            key = PushItemKey,
            itemContent = { index, entity -> PushItemsContent(items)(this, index, entity) }
        )
        
        // Empty placeholder, end-of-list footer or load state item
        when {
            // Empty only when the source refresh has finished, the end is reached and the count is
            // zero, e.g. a final page that returned nothing.
            items.loadState.source.refresh is LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount < 1 -> {
                scope.item { PushEmptyPlaceholder(items)(this) }
            }
            (items.loadState.source.refresh is LoadState.NotLoading || items.loadState.source.append is LoadState.NotLoading) && items.loadState.append.endOfPaginationReached && items.itemCount > 0 -> {
                // Footer appears at the end of any non-empty list, 45 rows or 40 alike.
                scope.item(content = listItemPlaceholderLambda)
            }
            // Reads the combined refresh state, unlike the source-only checks above, and shows a
            // spacer sized by loadingOffset and loadingSize.
            items.loadState.refresh is LoadState.Loading -> {
                Logger2.log("notification loadState refresh Loading")
                scope.item { FixedSizeSpacerItem(loadingOffset, loadingSize)(this) }
            }
            // A loading append adds the default list item after the existing rows.
            items.loadState.append is LoadState.Loading -> {
                Logger2.log("notification loadState append Loading")
                scope.item(content = listItemDefaultLambda)
            }
            // Refresh errors are checked before append errors, so when both fail only this item
            // appears.
            items.loadState.refresh is LoadState.Error -> {
                Logger2.log("notification loadState refresh Error")
                scope.item { PushEmptyStateItem(items)(this) }
            }
            items.loadState.append is LoadState.Error -> {
                Logger2.log("notification loadState append Error")
                scope.item(content = listItemEmptyLambda)
            }
        }
    }
}
