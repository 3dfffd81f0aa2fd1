/*
 * When the flag is true, waits delayMillis through DelayHelper and then flips it; false does
 * nothing.
 */
package belteNia.dcloud.ui.activity.group_record

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun ToggleAfterDelayEffect(delayMillis: Long, state: MutableState<Boolean>) {
    if (state.value) {
        DelayHelper.delay(delayMillis)
        state.value = !state.value
    }
}
