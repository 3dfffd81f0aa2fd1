/*
 * Same clickable refresh as the other class: each click refreshes the paging items, then further
 * clicks are ignored until a delay ends. A single remembered flag both disables the clickable and
 * keys an effect that waits and then clears it.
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

class RefreshClickableModifierCopy (private val items: LazyPagingItems<*>
){
    companion object {
        // Refreshes the items on click, then ignores further clicks for 300 ms.
        private fun Modifier.refreshClickable(
            items: LazyPagingItems<*>
        ): Modifier {
            return composed {
                val state = remember { mutableStateOf(false) }
                // The effect restarts whenever the flag changes but delays only while it is true;
                // clearing it afterwards ends the disabled period and starts a run that does
                // nothing.
                LaunchedEffect(state.value) {
                    if (state.value) {
                        DelayHelper.delay(300) // duration
                        state.value = state.value.not()
                    }
                }
                // No indication is drawn, and the own remembered interaction source keeps press
                // state local to this element.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = state.value.not()
                ) {
                    state.value = state.value.not()
                    items.refresh()
                }
            }
        }
    }

    /**
     * Member extension operator: call it as Modifier() only where this instance is the dispatch
     * receiver, such as inside with(instance).
     */
    operator fun Modifier.invoke(): Modifier {
        return refreshClickable(items)
    }
}
