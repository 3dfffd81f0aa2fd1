/*
 * Callable action that flips a boolean state and then tells the paging items to reload from the
 * start.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

class RefreshPagingAction(
    private val state: MutableState<Boolean>,
    private val items: LazyPagingItems<*>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        items.refresh()
    }
}
