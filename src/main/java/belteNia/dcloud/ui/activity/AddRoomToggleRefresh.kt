/*
 * Each call flips the shared boolean state, then asks the activity's view model for the building
 * list.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState

class AddRoomToggleRefresh(private val state: MutableState<Boolean>, private val activity: AddRoomDocActivity) {
    operator fun invoke() {
        this.state.value = !this.state.value
        activity.viewModel.getBuildingList()/*从新获取楼栋数据*/
    }
}
