package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * Suspending helper which toggles [state] after [delayMillis].
 *
 * The coroutine checks the current value of the boolean and, if it is true, waits [delayMillis] milliseconds and then flips the value.
 */
class ToggleAfterDelayCoroutineV2(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (state.value) {
            DelayHelper.delay(delayMillis)
            // Flips the value current after the wait; if something reset it meanwhile, it ends up
            // true again.
            state.value = !state.value
        }
    }
}
