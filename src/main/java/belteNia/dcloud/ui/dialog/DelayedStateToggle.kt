/*
 * Holds a Boolean Compose state and, only when it is true at call time, suspends for delayMillis
 * and then inverts whatever value the state holds at that moment.
 */
package belteNia.dcloud.ui.dialog

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

internal class DelayedStateToggle(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>
) {

    /**
     * 在协程中执行状态切换。
     * 该函数会在延迟指定时间后对状态进行反向切换。
     */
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
