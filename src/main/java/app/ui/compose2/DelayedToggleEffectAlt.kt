package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class DelayedToggleEffectAlt(private val delayMillis: Long, private val state: MutableState<Boolean>) {
    // Releases the click lock once the delay has passed.
    suspend fun run() {
        // Nothing happens when false; a true state is always flipped back after the delay.
        if (state.value) {
            DelayHelper.delay(delayMillis)
            state.value = !state.value
        }
    }
}
