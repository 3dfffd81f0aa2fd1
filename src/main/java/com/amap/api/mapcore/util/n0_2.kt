package com.amap.api.mapcore.util

import android.content.Context
import android.text.TextUtils
import com.base.jetpackmvvm.base.BaseApp
import com.tencent.imsdk.v2.V2TIMManager

/**
 * The app's IM state: the context and SDK app id of the last IM init, and the login state, which
 * the IM SDK keeps.
 */
object n0_2 {
    /** The application context, kept from start-up as the IM kit keeps it; initIm sets it again. */
    @JvmField
    var b_3: Context? = BaseApp.mContext

    /** SDK app id of the last init; 0 before any init. */
    @JvmField
    var c: Int = 0

    /** Whether a user is logged in to IM. */
    @JvmStatic
    fun c(): Boolean = !TextUtils.isEmpty(V2TIMManager.getInstance().loginUser)

    /** Logs the current user, if any, out of IM. */
    @JvmStatic
    fun e() {
        if (c()) {
            V2TIMManager.getInstance().logout(null)
        }
    }
}
