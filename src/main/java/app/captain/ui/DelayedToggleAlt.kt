/*
 * Suspending action: when the flag is true, it waits delayMillis through DelayHelper and then
 * flips it.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

internal class DelayedToggleAlt(
    private val delayMillis: Long,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (this.expandedState.value) {
            DelayHelper.delay(delayMillis)
            // A change made to the flag during the wait is inverted again here.
            expandedState.value = expandedState.value.not()

        }
    }
}
