/*
 * Click handler that flips the passed toggle state and asks the view model to load room numbers.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

class RoomNumToggleAction(
    private val toggleState: MutableState<Boolean>,
    private val activity: AddRoomDocActivity,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        activity.viewModel.getRoomNumList()
    }
}
