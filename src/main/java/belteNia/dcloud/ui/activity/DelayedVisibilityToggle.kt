/*
 * Waits delayMillis and then inverts the shared Boolean state, but only if that state was true on
 * entry.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

/**
 * 状态为 true 时，延时 delayMillis 后将状态取反的协程
 */
internal class DelayedVisibilityToggle(
    private val delayMillis: Long,
    private val visibleState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (visibleState.value) {
            DelayHelper.delay(delayMillis)
            // The value is read again after the wait, so if another writer set it false meanwhile,
            // this line sets it back to true.
            visibleState.value = !visibleState.value
        }
    }
}
