/*
 * Suspending action that collapses an expanded flag after a delay, and does nothing when the flag
 * is already false.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

internal class DelayedToggle2(
    private val delayMillis: Long,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (this.expandedState.value) {
            DelayHelper.delay(delayMillis)
            // Inverts the value read after the wait, not before.
            expandedState.value = expandedState.value.not()

        }
    }
}
