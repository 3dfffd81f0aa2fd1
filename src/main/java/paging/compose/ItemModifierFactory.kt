/*
 * Implements the composable function type, so this object can be passed wherever a modifier
 * transform is expected. Each call returns the given modifier with a click handler that shows no
 * ripple.
 */
package paging.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay

/**
 * Modifier factory of an empty list's placeholder: a tap reloads [items] from the first page, and
 * further taps are ignored for 300 ms.
 */
class ItemModifierFactory(private val items: LazyPagingItems<*>) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The flag is remembered at the call site. Setting it to true disables the click and
        // restarts the LaunchedEffect keyed on it, which clears the flag after the delay.
        val clicked = remember { mutableStateOf(false) }
        LaunchedEffect(clicked.value) {
            if (clicked.value) {
                delay(300L)
                clicked.value = false
            }
        }
        return modifier.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            enabled = !clicked.value,
        ) {
            clicked.value = true
            // A tap first sets the flag that disables the modifier, so taps within the window
            // start no second refresh.
            items.refresh()
        }
    }
}
