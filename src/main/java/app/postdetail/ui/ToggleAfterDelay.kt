package app.postdetail.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * If expanded is true, waits through DelayHelper. It then inverts whatever value expanded holds at
 * that moment.
 */
suspend fun ToggleAfterDelay(delay: Long, expanded: MutableState<Boolean>) {
    if (expanded.value) {
        DelayHelper.delay(delay)
        expanded.value = !expanded.value
    }
}
