/*
 * A no-argument callback that negates a Compose visibility flag and clears the view model's
 * real-name dialog flag.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.ui.compose2.RefreshClickableModifier.Companion.isToggled
import belteNia.dcloud.ui.activity.EditInfoActivity

/**
 * 隐藏实名认证
 */
class HideRealNameDialog(
    private val isDialogShow: MutableState<Boolean>,
    private val activity: EditInfoActivity
) : () -> Unit {
    override fun invoke() {
        // Reads the current value through the isToggled extension, so true becomes false and false
        // becomes true.
        isDialogShow.value = !isDialogShow.isToggled()
        activity.mViewModel.mRealNameDialogShow = false
    }

}
