/*
 * Does nothing for a false flag; otherwise suspends for the delay and then inverts the flag's
 * current value.
 */
package app.banner

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun ToggleAfterDelayTwo(delay:Long, flag: MutableState<Boolean>) {
    if(flag.value) {
        DelayHelper.delay(delay)  // 延迟
        flag.value = !flag.value  // 切换状态
    }
}
