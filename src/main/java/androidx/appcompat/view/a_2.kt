package androidx.appcompat.view

import app.startup.ViewModels
import belteNia.dcloud.data.bean.UserInfo

/** The app's current-user holder: the signed-in user's info, or null before it is loaded. */
object a_2 {
    @JvmStatic
    fun b(): UserInfo? = ViewModels.appViewModel.mUserInfo.value
}
