/*
 * Suspends for delayMillis only while the state is true, then negates whatever value it holds by
 * then.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun OrderDetailDelayedToggle(delayMillis: Long, visibleState: MutableState<Boolean>) {
    if (visibleState.value) {
        DelayHelper.delay(delayMillis)
        visibleState.value = !visibleState.value
    }
}
