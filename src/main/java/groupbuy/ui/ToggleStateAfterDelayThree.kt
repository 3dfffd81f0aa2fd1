/*
 * Suspends for delayMillis and then flips flagState, but only when the flag is true at the call.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class ToggleStateAfterDelayThree(
    private val delayMillis: Long,
    private val flagState: MutableState<Boolean>
) {
    suspend fun toggle() {
        if (flagState.value) {
            DelayHelper.delay(delayMillis)
            // The flag is read again after the delay, so a flag cleared meanwhile becomes true.
            flagState.value = !flagState.value
        }
    }
}
