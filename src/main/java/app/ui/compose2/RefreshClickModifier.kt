/*
 * Builds a click modifier that refreshes paged items and blocks rapid repeat clicks. A remembered
 * boolean disables the click once it fires. A LaunchedEffect keyed on that flag restarts on each
 * change and runs DelayedToggleLambda with 300 and the flag. RefreshClickAction sets the flag on
 * click.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.paging.compose.LazyPagingItems

object RefreshClickModifier {
    /**
     * Reading the value inside composition makes Compose track it, so changes recompose the
     * modifier.
     */
    fun readState(state: MutableState<Boolean>): Boolean =
        state.value

    internal fun Modifier.refreshClick(lazyItems: LazyPagingItems<*>): Modifier = composed {
        val isQuickDoubleClick = remember { mutableStateOf(false) }

        // A new key cancels the running effect and starts a fresh one.
        LaunchedEffect(
            key1 = readState(isQuickDoubleClick),
            block = { DelayedToggleLambda(300, isQuickDoubleClick)() }
        )
        val interactionSource = remember {
            MutableInteractionSource()
        }

        Modifier.clickable(
            interactionSource, indication = null,
            enabled = !readState(isQuickDoubleClick),
            onClick = RefreshClickAction(isQuickDoubleClick, lazyItems)
        )
    }
}
