/*
 * Returns a click modifier gated by a remembered Boolean flag, with no ripple indication: the
 * click is enabled only while the flag is false. A LaunchedEffect keyed on the flag's value
 * relaunches on every flip and runs DelayedToggleAlt with 300 and the flag. Clicks go to
 * ToggleAndRefresh, built from the flag and the paging items.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

class PagingDebounceModifier(
    private val pagingItems: LazyPagingItems<*>
) : @Composable (Modifier) -> Modifier  {
    private fun isDebouncing(state: MutableState<Boolean>) = state.value

    @Composable
    override fun invoke(it: Modifier): Modifier {
        val isBtnDebouncing = remember { mutableStateOf(false) }
        LaunchedEffect(isDebouncing(isBtnDebouncing)) {
            DelayedToggleAlt(300, isBtnDebouncing).run()
        }
        val interactionSource = remember() {
            MutableInteractionSource()
        }
                return  Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !isDebouncing(isBtnDebouncing),
                    onClick = ToggleAndRefresh(isBtnDebouncing, pagingItems)
                )
    }

}
