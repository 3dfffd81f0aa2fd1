package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/** If [expanded] is set, waits [delayMs] ms and then flips it. */
suspend fun delayedToggle2(delayMs: Long, expanded: MutableState<Boolean>) {
    // Only a true value starts the wait.
    if (expanded.value) {
        DelayHelper.delay(delayMs)
        // The value is read again after the delay and inverted.
        expanded.value = !expanded.value
    }
}
