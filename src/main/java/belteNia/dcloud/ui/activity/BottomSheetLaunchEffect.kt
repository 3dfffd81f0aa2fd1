/*
 * Starts a coroutine in the supplied scope that runs BottomSheetToggle. This lets a caller that
 * does not suspend expand or collapse the sheet according to the current dialog type.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the bottom-sheet toggle in the given coroutine scope. */
internal class BottomSheetLaunchEffect(
    private val coroutineScope: CoroutineScope,
    private val activity: PostDetailActivity,
    private val state: BottomSheetScaffoldState
) {
    operator fun invoke() {
        coroutineScope.launch {
            BottomSheetToggle(state, activity).invoke()
        }
    }
}
