/*
 * Builds a tap modifier for the add-room-doc screen that ignores repeat taps. One remembered flag
 * disables the clickable while it is set, and the click action and a 300 ms delayed effect both
 * receive that flag.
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

internal class AddRoomDocClickModifier(private val activity: AddRoomDocActivity) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val isDebouncing = remember {
            mutableStateOf(false)
        }

        // Keyed on the flag, so each change restarts the effect and cancels a pending run.
        LaunchedEffect(isDebouncing.value) { DelayedToggleEffectAlt(300L, isDebouncing).run() }

        return Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !isDebouncing.value,
            onClick = ToggleAndLoadFloorsAction(isDebouncing, activity)
        )
    }
}
