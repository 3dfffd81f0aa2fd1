/*
 * Emits a like status with the success flag false that reverses the given action and count.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import belteNia.dcloud.data.call.LikeRequestStatus

fun AppViewModel.unlikeStatusEmitter(actionStatus: Int, id: Long, type: Int, number: Int) {
    viewModelScope.launch {
        // For example, actionStatus 1 with number 5 gives status 0 and number 4, and actionStatus
        // 0 with number 5 gives status 1 and number 6.
        mLikeRequestStatus.emit(
            LikeRequestStatus(
                if (actionStatus == 0) 1 else 0,
                id,
                false,
                type,
                if (actionStatus == 0) number + 1 else number - 1
            )
        )
    }
}
