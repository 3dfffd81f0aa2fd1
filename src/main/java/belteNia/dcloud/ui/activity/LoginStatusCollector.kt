/*
 * Routes the launcher on each login-status value: true requests user info from the shared view
 * model, while false opens city selection and closes the launcher without animation.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import app.startup.ViewModels

class LoginStatusCollector(private val activity: LauncherActivity) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) {
      ViewModels.appViewModel.getUserInfo()
    } else {
      activity.apply {
        startActivity(Intent(this, ChoiceCityActivity::class.java))
        finish()
        overridePendingTransition(0, 0)
      }
    }
  }

}
