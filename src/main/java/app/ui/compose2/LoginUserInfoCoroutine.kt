/*
 * Extension for a LoginActivity that observes the shared user info LiveData with a type-0
 * UserInfoObserver bound to the activity's lifecycle.
 */
package app.ui.compose2

import app.startup.ViewModels
import belteNia.dcloud.ui.activity.LoginActivity

fun LoginActivity.loginUserInfoCoroutine() {
    ViewModels.appViewModel.mUserInfo.observe(
        this,
        UserInfoObserver(this, 0)
    )
}
