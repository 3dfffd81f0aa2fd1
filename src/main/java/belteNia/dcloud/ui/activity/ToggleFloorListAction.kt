/*
 * Click handler that flips the expanded flag and requests the floor list on every click, whether
 * opening or closing.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

class ToggleFloorListAction(
    private val expandedState: MutableState<Boolean>,
    private val activity: AddRoomDocActivity
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        activity.viewModel.getFloorList()
    }
}
