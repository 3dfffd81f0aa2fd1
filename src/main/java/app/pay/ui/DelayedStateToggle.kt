/*
 * If the flag is true, suspends for delayMillis and then inverts it; a false flag returns at once.
 */
package app.pay.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class DelayedStateToggle(
    private val delayMillis: Long,
    private val flagState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (flagState.value) {
            DelayHelper.delay(delayMillis)
            flagState.value = !flagState.value
        }
    }
}
