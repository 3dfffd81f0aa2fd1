/*
 * Suspending action that closes an open flag after delayMillis; a closed flag is left untouched
 * with no wait.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

internal class DelayedToggleRun(
    private val delayMillis: Long,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (this.expandedState.value) {
            DelayHelper.delay(delayMillis)
            // Reads the flag again after resuming and flips whatever it finds.
            expandedState.value = expandedState.value.not()

        }
    }
}
