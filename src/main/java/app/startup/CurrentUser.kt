package app.startup

import belteNia.dcloud.data.bean.UserInfo

/** The app's current-user holder: the signed-in user's info, or null before it is loaded. */
object CurrentUser {
    @JvmStatic
    fun userInfo(): UserInfo? = ViewModels.appViewModel.mUserInfo.value
}
