package app.banner

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * 延时点击的实现
 * state为true时先延时，延时后再将state取反
 *
 * @property delayMillis Long 延时的时间
 * @property state MutableState<Boolean> 操作的state
 */
class DelayedToggle(private val delayMillis: Long, private val state: MutableState<Boolean>) {
    /**
     * Does nothing when state is false; only a true value is held for delayMillis, then flipped
     * back.
     */
    suspend operator fun invoke() {
        if (state.value) {
            DelayHelper.delay(delayMillis)
            state.value = !state.value
        }
    }
}
