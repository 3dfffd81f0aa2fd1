/*
 * Resets a true Boolean state by flipping it after a delay and leaves a false state alone.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * 协程中执行：若状态为真则延迟 [delayMillis] 毫秒后将状态取反
 */
class ToggleAfterDelayCoroutine3(
    private val delayMillis: Long,
    private val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        if (visibleState.value) {
            DelayHelper.delay(delayMillis)
            // Negates the value read after the delay, not the one checked before it.
            visibleState.value = !visibleState.value
        }
    }
}
