/*
 * Sets the post-detail dialog type back to NONE through a suspend function that coroutine callers
 * can invoke.
 */
package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.type.PostBottomSheetType

class PostDialogTypeResetter(
    private val activity: PostDetailActivity
) {
    suspend fun reset() {
        activity.viewModel.mDialogType.value = PostBottomSheetType.NONE.type
    }
}
