/*
 * If the flag is set, suspends for delayMillis, then negates the value read after the wait.
 */
package app.refund.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

private suspend fun TimedToggle(
    delayMillis: Long,
    toggleState: MutableState<Boolean>
) {
    if (toggleState.value) {
        DelayHelper.delay(delayMillis)
        toggleState.value = !toggleState.value
    }
}
