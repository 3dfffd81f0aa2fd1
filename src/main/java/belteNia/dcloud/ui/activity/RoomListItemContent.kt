/*
 * Renders one room menu row from the activity's room list, flagging the last row and wiring its
 * click to RoomSelectedAction.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavHostController

// Room list content using direct method call
class RoomListItemContent(private val activity: AddRoomDocActivity, private val navController: NavHostController) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val rm = activity.viewModel.mRoomList[index]
        // isLastItem holds only at size minus one, e.g. index 4 of 5 rooms; a null name shows
        // empty.
        activity.MenuItem(
            text = rm.name ?: "",
            isLastItem = index == activity.viewModel.mRoomList.size - 1,
            onItemClick = RoomSelectedAction(activity, rm, navController)
        )
    }
}
