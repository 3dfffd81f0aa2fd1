/*
 * Makes a composed modifier factory that gives an element a click handler with no ripple, built by
 * ToggleAndShowDialog from the cooldown state and the caller's mExpanded. Clicks are accepted only
 * while cooldown is false. Once cooldown turns true, an effect keyed on it sets it back to false
 * after 300 ms.
 */
package app.postdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

// Click handler that stays disabled for a short cooldown after each tap
fun MoreActionModifier(mExpanded: MutableState<Boolean>): @Composable Modifier.() -> Modifier = {
    val cooldown = remember { mutableStateOf(false) }
    LaunchedEffect(cooldown.value) {
        // The effect restarts on every change of cooldown, and the run that starts after the reset
        // to false does nothing.
        if (cooldown.value) {
            // If cooldown changes or the element leaves composition during the wait, the coroutine
            // is cancelled and the reset is skipped.
            delay(300)
            // Writing false re-enables the click and restarts the effect with the new key.
            cooldown.value = false
        }
    }
    val mutableInteractionSource = remember { MutableInteractionSource() }
    Modifier.clickable(
        mutableInteractionSource,
        indication = null, enabled = !cooldown.value, onClick = ToggleAndShowDialog(cooldown, mExpanded)
    )
}
