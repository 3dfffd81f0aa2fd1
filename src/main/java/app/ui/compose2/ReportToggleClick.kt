package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import belteNia.dcloud.data.type.PostBottomSheetType
import belteNia.dcloud.ui.activity.PostDetailActivity

/**
 * Tap on the area above the bottom sheet: locks the click and closes the sheet, since a NONE
 * dialog type makes the activity's sheet effect collapse it.
 */
class ReportToggleClick(
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val activity: PostDetailActivity
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        scope.launch { activity.viewModel.mDialogType.value = PostBottomSheetType.NONE.type }
    }
}
