/*
 * Emits a like status for the item with the success flag true, passing the action status, type and
 * number through unchanged.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import belteNia.dcloud.data.call.LikeRequestStatus

fun AppViewModel.likeStatusEmitter(
    actionStatus: Int, id: Long, type: Int, number: Int
) {
    viewModelScope.launch {
        mLikeRequestStatus.emit(LikeRequestStatus(actionStatus, id, true, type, number))
    }
}
