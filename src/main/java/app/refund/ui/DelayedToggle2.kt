package app.refund.ui

import androidx.compose.runtime.MutableState

import app.util2.DelayHelper

// When the flag is set, waits for the given time and then flips it.
suspend inline fun DelayedToggle2(delayMillis: Long, state: MutableState<Boolean>) {
    // A false flag is left alone, with no delay.
    if (state.value) {
        DelayHelper.delay(delayMillis)
        // The value is read again after the delay, so any change made during the wait is flipped
        // instead.
        state.value = !state.value
    }
}
