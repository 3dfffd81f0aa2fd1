/*
 * Reports a caught exception to Bugly together with the calling method name and device build
 * details. It does this only once the privacy_policy_status flag in SysStore is true; otherwise
 * the exception is dropped.
 */
package app.startup

import android.os.Build
import com.tencent.bugly.crashreport.CrashReport
import belteNia.dcloud.app.App
import storage.SysStore

object CrashReporter {
    fun reportException(method: String, exc: Exception) {
        if (SysStore.getBoolean("privacy_policy_status", false)) {
            // Bugly is initialised on every report, before any user data is attached.
            CrashReport.initCrashReport(App.mContext, "YOUR_BUGLY_APP_ID", false)
            CrashReport.putUserData(App.mContext, "method", method)
            CrashReport.putUserData(App.mContext, "sysVersion", Build.VERSION.RELEASE)
            CrashReport.putUserData(App.mContext, "sysBrand", Build.BRAND)
            CrashReport.putUserData(App.mContext, "model", Build.MODEL)
            CrashReport.postCatchedException(exc)
        }
    }
}
