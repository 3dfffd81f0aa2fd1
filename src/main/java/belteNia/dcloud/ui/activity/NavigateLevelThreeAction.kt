/*
 * Click handler that records the chosen floor in the view model and moves navigation down to the
 * room level.
 */
package belteNia.dcloud.ui.activity

import androidx.navigation.NavHostController
import belteNia.dcloud.data.bean.BuildingFloorRoomEntity

/** Sets the floor name state and navigates to Level_three route. */
class NavigateLevelThreeAction(
    private val activity: AddRoomDocActivity,
    private val entity: BuildingFloorRoomEntity,
    private val controller: NavHostController,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.floorName.value = activity.viewModel.floorName.value.copy(
            id = entity.id,
            name = entity.name
        )
        // Clears the room pick so no room from an earlier selection stays set under the new floor.
        activity.viewModel.roomName.value = activity.viewModel.roomName.value.copy(
            id = "",
            name = ""
        )
        controller.navigate("Level_three")
    }
}
