/*
 * Suspends for delayMillis only if the Boolean state is true, then inverts the state's current
 * value, which may have changed during the wait.
 */
package belteNia.dcloud.ui.dialog

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

internal class DelayedStateToggleAlt(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>
) {

    suspend fun run() {
        // 当前状态为 true 时进行切换
        if (state.value) {
            // 延迟指定的毫秒数
            DelayHelper.delay(delayMillis = delayMillis)
            // 切换状态
            state.value = !state.value
        }
    }
}
