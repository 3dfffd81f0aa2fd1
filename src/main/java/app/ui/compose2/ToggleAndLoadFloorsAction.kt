/*
 * Flips a Boolean state, then asks the activity's view model for the floor list. Because it is a
 * () -> Unit, it can be passed directly as a callback.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import belteNia.dcloud.ui.activity.AddRoomDocActivity

/**
 * 切换状态并加载楼层列表
 */
class ToggleAndLoadFloorsAction(
    private val state: MutableState<Boolean>,
    private val activity: AddRoomDocActivity
) : () -> Unit {
    override operator fun invoke() {
        state.value = !state.value
        activity.viewModel.getFloorList()
    }
}
