/*
 * A no-argument function value that closes any post-detail bottom sheet by setting the dialog type
 * to NONE.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.type.PostBottomSheetType

class PostDialogTypeResetAction(
    private val activity: PostDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.mDialogType.value = PostBottomSheetType.NONE.type
    }
}
