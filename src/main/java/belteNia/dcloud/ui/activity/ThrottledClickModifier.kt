/*
 * Builds a click modifier without ripple that disables itself while a remembered flag is true; the
 * flag is handed to ToggleFloorListAction on click, and a LaunchedEffect keyed on the flag's value
 * runs DelayedVisibilityToggle with a 300 ms delay each time the value changes. The returned
 * modifier starts from Modifier itself.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ThrottledClickModifier(private val activity: AddRoomDocActivity) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Flag remembered across recompositions; while true the click is disabled.
        val state = remember { mutableStateOf(false) }
        // Keying on the current value restarts the effect on each flip, cancelling a still-running
        // delay from the previous value.
        LaunchedEffect(
            key1= isStateTrue(state),
            block = { DelayedVisibilityToggle(delayMillis = 300, visibleState = state)(this) }
        )
        val interactionSource = remember { MutableInteractionSource() }
        // The click only fires while the flag is false, so the next click waits until the flag is
        // false again.
        return Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !isStateTrue(state),
            onClick = ToggleFloorListAction(
                expandedState = state,
                activity = activity
            )
        )
    }

    companion object {
        private fun isStateTrue(state: MutableState<Boolean>): Boolean {
            return state.value
        }
    }
}
