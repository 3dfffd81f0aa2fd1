/*
 * Handles a failed door-open request. It logs the failure, records it with its timestamp in the
 * opening state, marks the ad status as FAIL, may show a toast, and resets mLastOpenDoorTime to 0.
 */
package belteNia.dcloud.data.state

import com.base.jetpackmvvm.base.BaseApp
import app.network2.ApiException
import logging.Logger2
import util.ToastUtils

class DoorOpenErrorHandler(
    val openDoorViewModel: OpenDoorViewModel,
    val openTimestamp: Long
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        //打开失败
        Logger2.logE("----open door--fail--->")
        with(openDoorViewModel) {
            // Needs mOpening to already hold a value, or the !! throws; copy keeps the other
            // fields and sets its first two from openTimestamp and -1.
            mOpening.postValue(mOpening.value!!.copy(openTimestamp, -1))
            adOpenDoorStatus = OpenDoorViewModel.AdOpenDoorStatus.FAIL;
            // Shows a toast only when there is no ad picture; a non-null message follows a colon,
            // e.g. "timeout" gives "<failed text>:timeout".
            if (mOpenDoorAdContent.picture.isNullOrBlank()) {
                ToastUtils.showShort(BaseApp.mContext.getString(belteNia.dcloud.R.string.open_door_failed) +
                    if (it.message == null) {
                        ""
                    } else {
                        ":" + it.message
                    })
            }
            mLastOpenDoorTime = 0
        }
    }
}
