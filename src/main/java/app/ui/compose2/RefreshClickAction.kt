/*
 * Click handler for a paged list: it flips the shared double-click guard and asks the paging items
 * to reload.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

class RefreshClickAction(
    private val isRequesting: MutableState<Boolean>,
    private val lazyItems: LazyPagingItems<*>
) : Function0<Unit> {
    override fun invoke() {
        val isQuickDoubleClick =
            RefreshClickModifier.readState(isRequesting)
        // Inverts the flag, so false becomes true and disables the click until the delayed toggle
        // resets it.
        isRequesting.value = !isQuickDoubleClick
        lazyItems.refresh()
    }
}
