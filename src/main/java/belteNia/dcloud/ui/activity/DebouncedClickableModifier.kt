/*
 * Adds a clickable modifier with no ripple that switches itself off after each click. onClick sets
 * a remembered flag, which disables the clickable. A LaunchedEffect keyed on that flag then waits
 * time ms and clears it, so clicks made during the wait are dropped rather than queued.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.delay

// Click without indication; further clicks are ignored until [time] ms after the last one
inline fun Modifier.clickableDebounce(time: Long = 300, crossinline onClick: () -> Unit): Modifier = composed {
    var disableFlag by remember { mutableStateOf(false) }

    // Keying on the flag restarts the effect whenever it flips. The run started by the reset to
    // false does nothing, and the next click's true starts a fresh delay.
    LaunchedEffect(disableFlag) {
        if (disableFlag) {
            delay(time)
            disableFlag = false
        }
    }

    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = !disableFlag,
        onClick = {
            disableFlag = true
            onClick()
        }
    )
}
