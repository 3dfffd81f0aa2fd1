package belteNia.dcloud.ui.activity

import androidx.navigation.NavHostController
import belteNia.dcloud.data.bean.BuildingFloorRoomEntity

class RoomSelectedAction(
    private val activity: AddRoomDocActivity,
    private val room: BuildingFloorRoomEntity,
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {

        // roomName must be updated first because the combined label below reads
        // roomName.value.name.
        activity.viewModel.roomName.value = activity.viewModel.roomName.value.copy(room.id, room.name)
        activity.viewModel.mSelectedResult.value = activity.viewModel.mSelectedResult.value.copy(
            room.id,
            room.name,
            activity.viewModel.buildingName.value.name + activity.viewModel.floorName.value.name + activity.viewModel.roomName.value.name
        )

        // Each pop only acts if that route is on the back stack. With inclusive false, the named
        // route itself stays.
        navController.popBackStack("Level_one", false)
        navController.popBackStack("Level_two", false)
        navController.popBackStack("Level_three", false)
        // The building list replaced the form as the only entry, so the form comes back as a new
        // entry in its place (navigateUp from a lone entry would relaunch the activity).
        navController.navigate("Level_home") { popUpTo("Level_one") { inclusive = true } }
    }
}
