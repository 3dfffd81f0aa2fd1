/*
 * If the flag is true, waits delayMillis via DelayHelper, then negates whatever value it holds.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun ClickGateResetSuspend(
    delayMillis: Long,
    state: MutableState<Boolean>
) {
    if (state.value) {
        DelayHelper.delay(delayMillis)
        state.value = !state.value
    }
}
