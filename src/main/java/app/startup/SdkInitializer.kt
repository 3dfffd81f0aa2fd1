/*
 * Initialises analytics, Bugly crash reporting, and push with a default channel, then logs the
 * push registration id. Bugly uses a fixed app version and captures ANR traces.
 */
package app.startup

import cn.jpush.android.api.JPushInterface
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import logging.Logger2
import belteNia.dcloud.app.App

object SdkInitializer {
    fun initSdks() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(App.mContext, 2, null)
        val strategy = CrashReport.UserStrategy(App.mContext)
        strategy.setAppVersion("3.3.8_44")
        strategy.setEnableCatchAnrTrace(true)
        // Bugly is initialised here with a strategy, and CrashReporter initialises it again
        // without one on each report.
        CrashReport.initCrashReport(App.mContext, "YOUR_BUGLY_APP_ID", false, strategy)
        CrashReport.setIsDevelopmentDevice(App.mContext, false)
        Logger2.i("----------CrashReport init")
        JPushInterface.setDebugMode(false)
        JPushInterface.init(App.mContext)
        JPushInterface.setChannel(App.mContext, "developer-default")
        Logger2.i("getRegistrationID:" + JPushInterface.getRegistrationID(App.mContext))
    }
}
