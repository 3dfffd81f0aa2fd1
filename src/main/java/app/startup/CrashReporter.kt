package app.startup

import android.os.Build
import com.tencent.bugly.crashreport.CrashReport
import belteNia.dcloud.app.App
import storage.SysStore

object CrashReporter {
    fun reportException(method: String, exc: Exception) {
        // Reports only after the privacy-policy flag is stored as true. Otherwise the exception is
        // dropped without any trace.
        if (SysStore.getBoolean("privacy_policy_status", false)) {
            // Init runs on every report, before any user data is attached.
            CrashReport.initCrashReport(App.getContext(), "YOUR_BUGLY_APP_ID", false)
            CrashReport.putUserData(App.getContext(), "method", method)
            CrashReport.putUserData(App.getContext(), "sysVersion", Build.VERSION.RELEASE)
            CrashReport.putUserData(App.getContext(), "sysBrand", Build.BRAND)
            CrashReport.putUserData(App.getContext(), "model", Build.MODEL)
            CrashReport.postCatchedException(exc)
        }
    }
}
