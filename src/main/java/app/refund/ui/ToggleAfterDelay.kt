/*
 * If the flag is set, waits for the given delay and then clears it; an unset flag is left alone.
 */
package app.refund.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun ToggleAfterDelay(
    delay: Long,
    state: MutableState<Boolean>,
) {
    if(state.value) {
        DelayHelper.delay(delay)
        state.value = !state.value
    }
}
