/*
 * Builds a composable Modifier extension that makes an element clickable with no ripple, and that
 * ignores taps while a shared lock is set. Each tap hands the lock state and the activity to
 * AddRoomToggleRefresh and invokes what it returns. Once the lock turns true, an effect clears it
 * 300 ms later.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

internal class AddRoomDocToggleState(private val activity: AddRoomDocActivity) {
    /**
     * This extension must be called inside composition. remember keeps the lock and the
     * interaction source across recompositions of the same call site.
     */
    val factory: @Composable Modifier.() -> Modifier = {
        val locked = remember { mutableStateOf(false) }
        // Releases the lock 300 ms after it has been set
        LaunchedEffect(locked.value) {
            // The effect is keyed on locked.value, so it restarts on each change. The delay only
            // runs after a flip to true; the flip back to false restarts it with nothing to do.
            if (locked.value) {
                delay(300L)
                locked.value = false
            }
        }

        val interactionSource = remember { MutableInteractionSource() }

        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !locked.value,
            onClick = { AddRoomToggleRefresh(locked, activity)() }
        )
    }
}
