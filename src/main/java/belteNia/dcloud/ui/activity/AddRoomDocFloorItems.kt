/*
 * Renders one floor row of the add-room-document list. It reads the floor at the given index from
 * the activity's view model and hands it to the activity's MenuItem, with a click action that
 * navigates through navController.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * 添加房档楼层项列表
 */
class AddRoomDocFloorItems(
    private val activity: AddRoomDocActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        show(index)
    }

    @Composable
    private fun show(index: Int) {
        val item = activity.viewModel.mFloorList[index]
        // A floor with a null name is shown with an empty label.
        val name = item.name ?: ""
        // This is true only for the last floor, for example index 4 of 5 floors, and is passed as
        // MenuItem's second argument.
        val hide = index == activity.viewModel.mFloorList.size - 1

        activity.MenuItem(
            name,
            hide,
            NavigateLevelThreeAction(activity, item, navController)
        )
    }
}
