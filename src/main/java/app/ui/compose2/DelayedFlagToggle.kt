/*
 * Waits the delay, then clears a set debounce flag. It does nothing if the flag is false.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 延迟防抖
 */
suspend fun DelayedFlagToggle(delay: Long, mState: MutableState<Boolean>) {
    if (mState.value) {
        delay(delay)
        mState.value = !mState.value
    }
}
