/*
 * Builds a click modifier with no ripple indication that refuses taps while a remembered Boolean
 * flag is set. A LaunchedEffect keyed on the flag reruns on every flag change, with a 300 ms
 * delay.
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
fun Modifier.ClickThrottleModifier(): Modifier {
        val isClicked = remember { mutableStateOf(false) }
        LaunchedEffect(isClicked.value) { ToggleAfterDelayCoroutineAlt(300, state = isClicked).invoke() }
        return clickable(
            enabled = !isClicked.value,
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            onClick = ToggleStateAction(isClicked)
        )
    }
