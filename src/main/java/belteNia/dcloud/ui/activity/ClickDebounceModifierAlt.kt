/*
 * Builds a composable Modifier extension that appends a ripple-free click handler to the receiver
 * chain, so earlier modifiers are kept. Taps pass the lock state and the activity to
 * AddRoomToggleRefresh. While the lock is true the element is disabled, and an effect clears the
 * lock 300 ms after it turns true.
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

internal class ClickDebounceModifierAlt(private val activity: AddRoomDocActivity) {
    val factory: @Composable Modifier.() -> Modifier = {
        val locked = remember { mutableStateOf(false) }
        // Releases the lock 300 ms after it has been set
        LaunchedEffect(locked.value) {
            // Keying on locked.value means only a change to true starts the 300 ms wait; the reset
            // to false restarts the effect without further work.
            if (locked.value) {
                delay(300L)
                locked.value = false
            }
        }

        val interactionSource = remember { MutableInteractionSource() }

        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !locked.value,
            onClick = { AddRoomToggleRefresh(locked, activity)() }
        )
    }
}
