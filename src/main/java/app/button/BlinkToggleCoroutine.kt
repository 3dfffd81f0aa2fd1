package app.button

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

// While visible, waits for the gap and then flips the visibility once.
suspend fun BlinkToggleCoroutine(gapTs: Long, visible: MutableState<Boolean>) {
    if (visible.value) {
        DelayHelper.delay(gapTs)
        // visible is read again after the delay, so a change made meanwhile is inverted rather
        // than overwritten.
        visible.value = !visible.value
    }
}
