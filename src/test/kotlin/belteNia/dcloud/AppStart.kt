package belteNia.dcloud

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app from LauncherActivity with the user's taps given as
 * -Dstart.taps (comma separated: a text on screen or "id:<view id>"), saving each screen to -Dstart.out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun run() {
        StartDriver.server
        val d = StartDriver(File(System.getProperty("start.out", "target/screens")))
        d.launch("belteNia.dcloud.ui.activity.LauncherActivity")
        d.shot()
        val taps = System.getProperty("start.taps")?.takeIf { it.isNotBlank() } ?: DEFAULT_TAPS
        for (tap in taps.split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            d.tap(tap)
            d.shot(tap.removePrefix("id:"))
        }
        println("SCREENS ${d.screens}")
    }

    companion object {
        const val DEFAULT_TAPS = "id:mTvOk,北京市,阳光花园,id:mEtPhoneNum=13800000001,id:mTvVerificationCode,id:mEtVerificationOrPwd=sms:13800000001,id:mCb,id:mTvLogin,id:mTab2,id:mTab3,id:mTab4,id:mTab5"
    }
}
