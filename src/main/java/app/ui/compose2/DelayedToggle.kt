/*
 * Suspends for the given delay, then flips a true state back to false; a false state is left
 * alone.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class DelayedToggle(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>,
) {
    suspend fun run() {
        if (state.value) {
            DelayHelper.delay(delayMillis)
            state.value = !state.value
        }
    }
}
