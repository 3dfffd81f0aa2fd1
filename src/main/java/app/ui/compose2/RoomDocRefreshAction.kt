/*
 * A click action that sets the debounce flag to disable the button, then reloads the room list.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState

import belteNia.dcloud.ui.activity.RoomDocActivity

class RoomDocRefreshAction(private val mState: MutableState<Boolean>, private val activity: RoomDocActivity) :Function0<Unit> {
    override fun invoke() {
        //防抖
        mState.value=!mState.value
        activity.viewModel.getRoomList()
    }
}
