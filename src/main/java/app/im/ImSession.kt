package app.im

import android.content.Context
import android.text.TextUtils
import com.base.jetpackmvvm.base.BaseApp
import com.tencent.imsdk.v2.V2TIMManager

/**
 * The app's IM state: the context and SDK app id of the last IM init, and the login state, which
 * the IM SDK keeps.
 */
object ImSession {
    /** The application context, kept from start-up as the IM kit keeps it; initIm sets it again. */
    @JvmField
    var appContext: Context? = BaseApp.mContext

    /** SDK app id of the last init; 0 before any init. */
    @JvmField
    var sdkAppId: Int = 0

    /** Whether a user is logged in to IM. */
    @JvmStatic
    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(V2TIMManager.getInstance().loginUser)

    /** Logs the current user, if any, out of IM. */
    @JvmStatic
    fun logout() {
        if (isLoggedIn()) {
            V2TIMManager.getInstance().logout(null)
        }
    }
}
