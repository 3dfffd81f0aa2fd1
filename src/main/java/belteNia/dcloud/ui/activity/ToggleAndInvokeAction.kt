/*
 * Click action that inverts expandedState and then runs onConfirm, so the state is already flipped
 * when the callback runs.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

/**
 * 订单管理页切换状态并执行回调
 */
class ToggleAndInvokeAction(
    private val expandedState: MutableState<Boolean>,
    private val onConfirm: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val newState = !expandedState.value
        expandedState.value = newState

        onConfirm()
    }
}
