/*
 * Error callback that ignores the ApiException, stops refreshing and marks the room data as not
 * initialised.
 */
package belteNia.dcloud.data.state

import app.network2.ApiException

class ResetRoomDocRefresh(private val viewModel: RoomDocViewModel) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        viewModel.refreshStatus.value = false
        viewModel.mDataInitSuccess.value = false
    }
}
