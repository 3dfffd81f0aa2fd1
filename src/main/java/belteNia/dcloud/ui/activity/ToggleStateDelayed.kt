/*
 * When the state is true, waits delayMillis, then sets it false; otherwise returns at once.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun ToggleStateDelayed(delayMillis: Long, state: MutableState<Boolean>) {
    if (state.value) {
        DelayHelper.delay(delayMillis)
        state.value = !state.value
    }
}
