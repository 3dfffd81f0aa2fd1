package app.banner

import androidx.compose.runtime.MutableState

/**
 * 点击时修改标记，然后再执行点击事件
 *
 * @property state MutableState<Boolean> 需要修改的标记
 * @property onClick Function0<Unit> 点击时的事件
 */
class ToggleAndInvoke(private val state: MutableState<Boolean>, private val onClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        // The flag flips before onClick runs, so onClick already sees the new value.
        state.value = !state.value
        onClick()
    }
}
