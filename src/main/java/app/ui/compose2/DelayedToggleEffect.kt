package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class DelayedToggleEffect(private val delayMillis: Long, private val state: MutableState<Boolean>) {
    // Releases the click lock once the delay has passed.
    suspend fun run() {
        // Skips when already false, so the relaunch after unlocking ends immediately.
        if (state.value) {
            DelayHelper.delay(delayMillis)
            state.value = !state.value
        }
    }
}
