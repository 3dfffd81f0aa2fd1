/*
 * When the scaffold's bottom sheet is collapsed, this suspend callback logs it and sets the
 * activity view model's dialog type back to NONE.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.material.BottomSheetScaffoldState
import logging.Logger2
import belteNia.dcloud.data.type.PostBottomSheetType

/** Resets the dialog type once the bottom sheet is collapsed. */
internal class BottomSheetCollapseReset(
    private val state: BottomSheetScaffoldState,
    private val activity: PostDetailActivity
) {
    suspend operator fun invoke() {
        if (state.bottomSheetState.isCollapsed) {
            Logger2.log("------>isCollapsed")
            // With the type at NONE, a later BottomSheetToggle run collapses the sheet instead of
            // expanding it.
            activity.viewModel.mDialogType.value = PostBottomSheetType.NONE.type
        }
    }
}
