package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * While the state is set, waits the given time and then flips the state.
 */
class DelayedToggleLambda(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Does nothing while false. The value is flipped as read after the delay.
        if (state.value) {
            DelayHelper.delay(delayMillis)
            state.value = !state.value
        }
    }
}
