/*
 * Wraps onClick in a clickable with no indication that sets a lock flag on each accepted tap, so
 * further taps are ignored until the flag flips back.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.ClickToggleModifier(onClick: () -> Unit): Modifier {
        val isClicked = remember { mutableStateOf(value = false) }
        LaunchedEffect(isClicked.value) { ToggleAfterDelayCoroutineV2(300, isClicked)() }
        return clickable(
            enabled = !isClicked.value,
            indication = null,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            // Flipping the flag first disables the clickable and restarts the keyed effect, which
            // gets 300 ms as its delay.
            isClicked.value = !isClicked.value
            onClick()
        }
    }
