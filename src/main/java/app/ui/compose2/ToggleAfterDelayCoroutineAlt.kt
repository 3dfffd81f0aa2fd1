/*
 * Waits for the delay through DelayHelper and negates the state only if it was true on entry; if
 * false, it returns immediately.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

// Helper to toggle value after delay
class ToggleAfterDelayCoroutineAlt(
    private val delay: Long,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (state.value) {
            DelayHelper.delay(delay)
            state.value = !state.value
        }
    }
}
