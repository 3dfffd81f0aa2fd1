/*
 * Suspends for delayMillis and then inverts the flag, but only when the flag is true at the start.
 */
package app.postdetail.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun DelayedFlagToggle(delayMillis: Long, flag: MutableState<Boolean>) {
    if (flag.value) {
        // 设置延迟toggle
        DelayHelper.delay(delayMillis)
        // 反转toggle
        flag.value = !flag.value
    }
}
