/*
 * A no-argument callback that negates the shared flag and then refreshes the paging items, in that
 * order on each call.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import app.ui.compose2.RefreshClickableModifier.Companion.isToggled

class ToggleAndRefresh(
    private val isToggled: MutableState<Boolean>,
    private val items: LazyPagingItems<out Any>
) : () -> Unit {
    override fun invoke() {
        isToggled.value = !(isToggled.isToggled())
        // Asks Paging to reload the list from scratch.
        items.refresh()
    }
}
