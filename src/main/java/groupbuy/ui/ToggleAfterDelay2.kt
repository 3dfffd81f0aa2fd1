/*
 * Inverts a true flag after waiting delayMillis and leaves a false flag alone.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper
import kotlinx.coroutines.CoroutineScope

// 延迟切换状态的挂起函数
suspend fun CoroutineScope.ToggleAfterDelay2(delayMillis: Long, flag: MutableState<Boolean>) {
    if (flag.value) {
        DelayHelper.delay(delayMillis)
        // The value is read again after the wait, so any change made during the delay is also
        // inverted.
        flag.value = !flag.value
    }
}
