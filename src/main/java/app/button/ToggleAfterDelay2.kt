/*
 * Waits delayMillis through DelayHelper, then flips the flag, but only if the flag was true at the
 * start.
 */
package app.button

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun toggleAfterDelay2(delayMillis: Long, isVisible: MutableState<Boolean>) {
    if (isVisible.value) {
        DelayHelper.delay(delayMillis)
        // The value is read again after the delay, so a change made during the wait gets inverted.
        isVisible.value = !isVisible.value
    }
}
