/*
 * A callback that sets the view model's bottom-sheet dialog type back to the NONE value.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.type.PostBottomSheetType

class ResetPostBottomSheetAction(
    private val activity: PostDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.mDialogType.value = PostBottomSheetType.NONE.type
    }
}
