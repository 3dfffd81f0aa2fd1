/*
 * Builds a clickable with no indication, enabled only while a remembered flag is false. The tap
 * action receives both that flag and the activity.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import belteNia.dcloud.ui.activity.AddRoomDocActivity
import belteNia.dcloud.ui.activity.RoomNumToggleAction

/**
 * Click of the room step's empty/error placeholder: loads the room numbers again, with further taps
 * ignored for 300 ms.
 */
class ClickableToggleModifier(private val activity: AddRoomDocActivity) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val isDebouncing = remember { mutableStateOf(false) }
        // Keyed on the flag, this effect restarts on each change. When the flag is true it waits
        // 300 ms and flips it back to false, which enables clicks again. When the flag is false it
        // does nothing.
        LaunchedEffect(isDebouncing.value) { DelayedToggleEffectAlt(300L, isDebouncing).run() }
        return Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !isDebouncing.value,
            onClick = RoomNumToggleAction(isDebouncing, activity)
        )
    }
}
