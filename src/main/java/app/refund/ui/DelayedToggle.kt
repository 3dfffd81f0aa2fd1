package app.refund.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

// Flips the state back once the delay has passed, if it was set.
private suspend fun DelayedToggle(
    delayMillis: Long,
    toggleState: MutableState<Boolean>
) {
    if (toggleState.value) {
        DelayHelper.delay(delayMillis)
        // Re-reads the state after the delay, so it inverts whatever value is current by then.
        toggleState.value = !toggleState.value
    }
}
