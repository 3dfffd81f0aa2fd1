package app.ui.compose2

import android.content.Intent
import androidx.lifecycle.Observer
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.ui.activity.LoginActivity
import belteNia.dcloud.ui.activity.MainActivity

/**
 * The login screen (kind 0, the only kind). Once the user info of a logged-in user (uid above 0) arrives, the main
 * screen opens and the login screen closes; a null value leaves it open.
 */
class UserInfoObserver(private val target: Any, private val kind: Int) : Observer<UserInfo?> {
    override fun onChanged(value: UserInfo?) {
        val activity = target as LoginActivity
        if (value != null && value.uid > 0L) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
