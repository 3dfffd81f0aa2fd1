/*
 * Suspending auto-collapse: it returns at once if the flag is false, otherwise it delays and then
 * negates it.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

internal class DelayedToggleGroupBuy(
    private val delayMillis: Long,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (this.expandedState.value) {
            DelayHelper.delay(delayMillis)
            // Negates the current value, so the end state depends on any write during the delay.
            expandedState.value = !expandedState.value

        }
    }
}
