package belteNia.dcloud.ui.activity

import androidx.compose.material.BottomSheetScaffoldState
import belteNia.dcloud.data.type.PostBottomSheetType

/** Collapses the bottom sheet when no dialog type is set, otherwise expands it. */
internal class BottomSheetToggle(
    private val state: BottomSheetScaffoldState,
    private val activity: PostDetailActivity
) {
    suspend operator fun invoke() {
        val type = activity.viewModel.mDialogType.value
        // NONE collapses the sheet; every other value expands it, whichever type it is.
        if (type.toInt() == PostBottomSheetType.NONE.type) {
            state.bottomSheetState.collapse()
        } else {
            state.bottomSheetState.expand()
        }
    }
}
