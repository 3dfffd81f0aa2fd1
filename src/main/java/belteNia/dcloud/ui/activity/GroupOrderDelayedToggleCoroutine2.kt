/*
 * If expandedState is true, this waits delayMillis and then inverts the state. If the state is
 * false, it returns at once.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * 订单管理页延时切换状态
 */
class GroupOrderDelayedToggleCoroutine2(
    private val delayMillis: Long,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (expandedState.value) {
            DelayHelper.delay(delayMillis)

            // The value is read again after the delay, so any change made while waiting is what
            // gets inverted.
            val newState = !expandedState.value
            expandedState.value = newState
        }
    }
}
