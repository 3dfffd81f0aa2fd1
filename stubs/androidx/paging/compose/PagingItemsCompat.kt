// items(lazyPagingItems) and itemsIndexed(lazyPagingItems): the LazyListScope extensions that the
// app calls and that paging-compose dropped after 1.0.0-alpha; the served 3.4.0 keeps only
// itemCount/get, which these hand on to.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit,
) {
    items(count = items.itemCount, key = if (key == null) null else items.itemKey(key)) { index ->
        itemContent(items[index])
    }
}

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit,
) {
    items(count = items.itemCount, key = if (key == null) null else { index ->
        items.peek(index)?.let { key(index, it) } ?: "paging_placeholder_$index"
    }) { index ->
        itemContent(index, items[index])
    }
}
