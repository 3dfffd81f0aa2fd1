package app.pay.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class DelayedToggleCoroutine(
    val delayMillis: Long,
    val expanded: MutableState<Boolean>
) : suspend (b8.g0_2) -> Unit {
    override suspend fun invoke(scope: b8.g0_2) {
        // Nothing happens when already collapsed.
        if (expanded.value) {
            DelayHelper.delay(delayMillis)
            // Re-read after the delay, so a change made meanwhile is inverted.
            expanded.value = !expanded.value
        }
    }
}
