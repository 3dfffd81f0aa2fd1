/*
 * Turns a paging list's refresh into a click modifier that disables itself for a short time after
 * each click. One remembered boolean drives both the clickable's enabled flag and an effect that
 * clears the flag after the delay.
 */
package app.ui.paging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.paging.compose.LazyPagingItems
import app.util2.DelayHelper

class RefreshClickableModifier (private val items: LazyPagingItems<*>
){
    companion object {
        // Refreshes the items on click, then ignores further clicks for 300 ms.
        private fun Modifier.refreshClickable(
            items: LazyPagingItems<*>
        ): Modifier {
            return composed {
                val state = remember { mutableStateOf(false) }
                // Keyed on the flag, so the effect restarts on each change; it waits only when the
                // flag is true, then sets it back to false, which re-enables the click.
                LaunchedEffect(state.value) {
                    if (state.value) {
                        DelayHelper.delay(300) // duration
                        state.value = state.value.not()
                    }
                }
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = state.value.not()
                ) {
                    // Setting the flag first disables the clickable on the next composition, so
                    // quick repeated taps trigger refresh only once per delay.
                    state.value = state.value.not()
                    items.refresh()
                }
            }
        }
    }

    /**
     * A member extension, so Modifier() works only where this instance is in scope as a receiver,
     * for example inside with(instance).
     */
    operator fun Modifier.invoke(): Modifier {
        return refreshClickable(items)
    }
}
