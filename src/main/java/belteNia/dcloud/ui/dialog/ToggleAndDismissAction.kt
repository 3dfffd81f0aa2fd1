/*
 * Inverts the Boolean state first, then dismisses the open-door dialog fragment passed at
 * construction.
 */
package belteNia.dcloud.ui.dialog

import androidx.compose.runtime.MutableState

/**
 * 点击回调对象：切换状态并关闭弹窗
 */
internal class ToggleAndDismissAction(
    private val state: MutableState<Boolean>,
    private val fragment: OpenDoorDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
        fragment.dismiss()
    }
}
