/*
 * Suspends for delayMillis when the flag is true, then flips it; otherwise it returns at once.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper
import kotlinx.coroutines.CoroutineScope

// 延迟切换状态的挂起函数
suspend fun CoroutineScope.ToggleAfterDelaySecond(delayMillis: Long, flag: MutableState<Boolean>) {
    if (flag.value) {
        DelayHelper.delay(delayMillis)
        flag.value = !flag.value
    }
}
