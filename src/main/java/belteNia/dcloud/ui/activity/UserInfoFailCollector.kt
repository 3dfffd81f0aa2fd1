package belteNia.dcloud.ui.activity

import kotlinx.coroutines.flow.FlowCollector
import app.startup.ViewModels

class UserInfoFailCollector(private val activity: LauncherActivity) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    // Values of zero or less are ignored; each positive value counts one failure and resets the
    // status before retrying.
    if (value > 0) {
      ViewModels.appViewModel.resetGetUserInfoStatus()
      activity.retryCount++
      // after more than three failed attempts, continue to the main screen anyway
      if (activity.retryCount > 3) LauncherActivity.forwardToMain(activity)
      else ViewModels.appViewModel.getUserInfo()
    }
  }

}
