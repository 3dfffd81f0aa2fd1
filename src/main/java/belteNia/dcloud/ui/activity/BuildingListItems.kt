/*
 * Draws one building row from mBuildingList by index through the activity's MenuItem. A tap saves
 * that building's id and name, empties the floor and room selections, then navigates to the
 * "Level_two" route.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import belteNia.dcloud.data.bean.BuildingFloorRoomEntity

class BuildingListItems(
    private val activity: AddRoomDocActivity,
    private val controller: NavHostController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item: BuildingFloorRoomEntity = activity.viewModel.mBuildingList[index]
        // isLastItem holds only for the final index, e.g. index 2 in a list of three; a null name
        // shows as empty text.
        activity.MenuItem(
            text = item.name ?: "",
            isLastItem = (index == activity.viewModel.mBuildingList.size - 1)
        ) {
            activity.viewModel.buildingName.value = activity.viewModel.buildingName.value
                .copy(id = item.id, name = item.name)
            activity.viewModel.roomName.value = activity.viewModel.roomName.value
                .copy(id = "", name = "")
            activity.viewModel.floorName.value = activity.viewModel.floorName.value
                .copy(id = "", name = "")
            //下一层
            controller.navigate("Level_two")
        }
    }

}
