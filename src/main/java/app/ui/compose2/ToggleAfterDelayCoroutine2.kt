/*
 * Flips a true state after DelayHelper's wait; a false state returns at once.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * Coroutine that toggles [state] after waiting [timeMillis].
 */
class ToggleAfterDelayCoroutine2(
    private val timeMillis: Long,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (state.value) {
            DelayHelper.delay(timeMillis)
            // Reads the value again, so a state set to false during the wait ends up true.
            state.value = !state.value
        }
    }
}
