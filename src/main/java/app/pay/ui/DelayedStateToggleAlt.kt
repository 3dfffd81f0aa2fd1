/*
 * Suspends for delayMillis only when the flag is true, then inverts the flag's value as read after
 * the wait, not before it.
 */
package app.pay.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class DelayedStateToggleAlt(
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
