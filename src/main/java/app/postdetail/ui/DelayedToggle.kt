/*
 * Waits delayMillis before inverting the flag; when the flag starts false, nothing happens and no
 * delay occurs.
 */
package app.postdetail.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun DelayedToggle(delayMillis: Long, flag: MutableState<Boolean>) {
    if (flag.value) {
        // 设置延迟toggle
        DelayHelper.delay(delayMillis)
        // 反转toggle
        flag.value = !flag.value
    }
}
