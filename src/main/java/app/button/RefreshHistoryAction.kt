/*
 * Each invocation flips the shared visibility flag and then asks the paging items to reload from
 * the start.
 */
package app.button

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

class RefreshHistoryAction constructor(
    private val visible: MutableState<Boolean>,
    private val pagingItems: LazyPagingItems<*>
) {

    operator fun invoke() {
        visible.value = !visible.value
        pagingItems.refresh()
    }

}
