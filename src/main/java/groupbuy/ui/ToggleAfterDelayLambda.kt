package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

// Flips the flag once the delay has passed, but only if it is currently set.
suspend fun ToggleAfterDelayLambda(delayMs: Long, flagState: MutableState<Boolean>) {
    // Nothing happens, and no time is spent waiting, when the flag is already false.
    if (flagState.value) {
        DelayHelper.delay(delayMs)
        // The flag is read again after the delay, so the new value depends on its state at that
        // moment.
        flagState.value = !flagState.value
    }
}
