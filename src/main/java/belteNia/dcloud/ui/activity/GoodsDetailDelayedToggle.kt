package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

class GoodsDetailDelayedToggle(
    private val delayMillis: Long,
    private val visibleState: MutableState<Boolean>
) {
    /**
     * Hides the element after a delay, but only if it is visible when called.
     */
    suspend operator fun CoroutineScope.invoke() {
        if (visibleState.value) {
            DelayHelper.delay(delayMillis)
            // The element ends up hidden after the delay, whatever happened meanwhile.
            visibleState.value = false
        }
    }
}
