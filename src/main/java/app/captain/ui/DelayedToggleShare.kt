/*
 * Delayed collapse: only when the flag is true, it suspends for delayMillis and then inverts the
 * flag.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

internal class DelayedToggleShare(
    private val delayMillis: Long,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (this.expandedState.value) {
            DelayHelper.delay(delayMillis)
            // The inversion uses the post-delay value, not the one checked above.
            expandedState.value = this.expandedState.value.not()

        }
    }
}
