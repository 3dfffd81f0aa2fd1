/*
 * Turns a boolean state into an action that inverts it on each call.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState

// 状态翻转动作类
class FlipState(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
    }
}
