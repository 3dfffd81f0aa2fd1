/*
 * Callable action that inverts the given flag and sets the view model's deleteCommunityDialog
 * state to true, so repeated calls keep the dialog requested while the flag alternates.
 */
package app.postdetail.ui

import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.PostDetailViewModel

// 切换菜单并显示删除确认对话框
class ToggleDeleteDialog(
    private val flag: MutableState<Boolean>,
    private val model: PostDetailViewModel
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
        model.deleteCommunityDialog.value = true
    }
}
