/*
 * Flips the shared boolean state, then asks the activity's view model to load the building list.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

class ToggleBuildingList(
    private val state: MutableState<Boolean>,
    private val activity: AddRoomDocActivity,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        activity.viewModel.getBuildingList()
    }

}
