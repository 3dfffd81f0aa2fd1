/*
 * Flips the flag, then runs onClick, so the callback already sees the new value.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState

// 切换状态并回调的动作类
class ToggleAndInvoke(private val flag: MutableState<Boolean>, private val onClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
        onClick()
    }
}
