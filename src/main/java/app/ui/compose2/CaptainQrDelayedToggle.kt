/*
 * Resets a set debounce flag after the given delay, and leaves a false flag untouched.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 监听重置 mBtnState
 */
suspend fun CaptainQrDelayedToggle(delay: Long, mState: MutableState<Boolean>) {
    if (mState.value) {
        delay(delay)
        mState.value = !mState.value
    }
}
