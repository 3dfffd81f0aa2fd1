/*
 * Clears a set debounce flag after the delay, and leaves a false one alone.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 延迟防抖
 */
suspend fun PayResultDelayedToggle(delay: Long, mState: MutableState<Boolean>) {
    if (mState.value) {
        delay(delay)
        mState.value = !mState.value
    }
}
