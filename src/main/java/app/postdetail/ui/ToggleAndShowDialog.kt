/*
 * Callable action that inverts the given flag and sets the dialog state to true; the dialog is
 * requested whatever the flag was.
 */
package app.postdetail.ui

import androidx.compose.runtime.MutableState

// 切换菜单并显示对话框
class ToggleAndShowDialog(
    private val flag: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
        showDialog.value = true
    }
}
