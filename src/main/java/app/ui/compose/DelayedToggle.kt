/*
 * When the state is true, suspends for delayTime and then inverts it; a false state returns
 * immediately.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// 定义一个挂起函数，接收状态和委托的延迟时间
internal suspend fun DelayedToggle(delayTime: Long, state: MutableState<Boolean>) {
    if (state.isToggled()) {
        delay(delayTime)  // 延迟
        state.value = !state.isToggled()  // 延迟后再切换状态
    }
}
