/*
 * Supplies a Modifier extension, callable within this class's scope, that turns an element into a
 * tap target retrying the given LazyPagingItems. A remembered flag disables clicks after a tap,
 * and a LaunchedEffect keyed on it clears it again.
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

class PagingRetryModifier(private val items: LazyPagingItems<*>) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        val clicked = remember { mutableStateOf(false) }
        // Re-enables the click 300 ms after a retry.
        LaunchedEffect(clicked.value) {
            // The effect also runs on first composition and whenever the flag returns to false;
            // those runs just rewrite false.
            delay(300L)
            clicked.value = false
        }
        return this.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            enabled = !clicked.value,
        ) {
            clicked.value = true
            items.retry()
        }
    }
}
