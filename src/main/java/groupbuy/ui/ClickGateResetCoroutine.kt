/*
 * Waits the given delay and then flips the flag, but only when DebouncedClickModifier.isOpen
 * reports the state as set.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun ClickGateResetCoroutine(
    delayMillis: Long,
    state: MutableState<Boolean>
) {
    if (DebouncedClickModifier.isOpen(state)) {
        DelayHelper.delay(delayMillis)
        // The value is read again after the delay, so the flip uses whatever value the flag holds
        // then.
        state.value = !DebouncedClickModifier.isOpen(state)
    }
}
