/*
 * Builds the click modifier for the middle order tab and locks it for a short flash after each
 * click. A click flips the remembered flag to true and selects tab 1. The effect keyed on that
 * flag then waits 300 ms and flips it back, which ends the lockout.
 */
package app.captain.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import belteNia.dcloud.data.state.CaptainOrderManagerViewModel

class ClickFlashModifier(
    private val model: CaptainOrderManagerViewModel
) {
    companion object {
        @JvmStatic
        fun isOn(state: MutableState<Boolean>): Boolean = state.value
    }

    // The receiver is not chained; the clickable is built on a fresh Modifier.
    // Clicks stay disabled while the flash is on.
    @Composable
    fun invoke(
        modifier: Modifier
    ): Modifier = run {
        val flash = remember { mutableStateOf(false) }
        // Each change of the flag restarts this effect; when the flag is false the coroutine
        // returns at once.
        LaunchedEffect(isOn(flash)) {
            FlashToggleCoroutine(300, flash)
        }
        val clickSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            enabled = !isOn(flash),
            indication = null,
            interactionSource = clickSource,
            onClick = TabClickAction(flash, model)
        )
    }
}
