/*
 * Checks jobs that MainActivity and the home tab start on their own: the update prompt, the
 * once-a-day activity popup, banner routing by jump type and the QR scanner. main() seeds a
 * logged-in session by writing the token into the server's token table and into the stores, then
 * launches MainActivity. Routing is observed through the pager's current item or through
 * Robolectric's record of started activities.
 */
package belteNia.dcloud.home

import android.Manifest
import android.content.Intent
import app.startup.BannerJumpHandler
import app.ui.compose.HomeCameraClick
import belteNia.dcloud.StartDriver
import belteNia.dcloud.data.bean.BannerDetailData
import belteNia.dcloud.data.type.JumpType
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.activity.QRCodeActivity
import belteNia.dcloud.ui.dialog.HomeActivityDialogFragment
import belteNia.dcloud.ui.fragment.tab.HomeFrg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.ParkStore
import storage.SysStore

/** Home tab and main shell jobs: update check, the daily activity popup, banner routing, the QR scanner. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Created on first use, which comes after the server property has been read.
     */
    private val d by lazy { StartDriver.server; StartDriver(null) }

    private fun main(): MainActivity {
        // The Long.MAX_VALUE expiry keeps this token live for the whole test.
        StartDriver.server.tokens["home-token"] = 1001L to Long.MAX_VALUE
        SysStore.store.encode("privacy_policy_status", true)
        ParkStore.store.encode("is_login", true)
        ParkStore.store.encode("login_token", "home-token")
        // The cast throws if launch hands back a different activity.
        return d.launch(Intent(d.app, MainActivity::class.java)) as MainActivity
    }

    @Test
    fun mainChecksForUpdateAndShowsTheDailyActivityPopupWhoseTapJumps() {
        SysStore.store.encode("home_activity", System.currentTimeMillis() - 2 * 86_400_000L) // last shown two days ago
        val main = main()
        assertTrue("${d.texts()}", d.waitFor("New version available"))
        // Waits for the popup dialog fragment to be added after the update prompt.
        d.settle(1500)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeActivityDialogFragment })
        // 86_400_000 ms is one day, so this passes only if showing the popup rewrote the timestamp
        // from two days ago to within the last day.
        assertTrue(SysStore.store.decodeLong("home_activity") > System.currentTimeMillis() - 86_400_000L)
        d.tap("id:mIvPic") // the seed's activity jumps to the community list
        assertEquals(2, main.binding.mVp2.currentItem)
    }

    @Test
    fun bannerJumpsRouteByType() {
        val main = main()
        BannerJumpHandler.handleBannerJump(JumpType.GoodsDetail.type, BannerDetailData(jumpGoodsId = 7))
        // nextStartedActivity takes the intent off Robolectric's queue, so each call sees a newer
        // start.
        val next = shadowOf(d.app).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, next.component!!.className)
        // The Int jumpGoodsId 7 reaches the detail as the String extra "7".
        assertEquals("7", next.getStringExtra("goods_id"))
        BannerJumpHandler.handleBannerJump(JumpType.CommunityList.type, BannerDetailData())
        // The pager moves after the jump call returns, so settling is needed before its current
        // item is read.
        d.settle(300)
        assertEquals(2, main.binding.mVp2.currentItem)
        BannerJumpHandler.handleBannerJump(JumpType.GoodsList.type, BannerDetailData())
        d.settle(300)
        assertEquals(1, main.binding.mVp2.currentItem)
    }

    @Test
    fun scanOpensTheQrScannerOnceCameraIsGranted() {
        val main = main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFrg>().first()
        // Granting first lets the click start the scanner straight away, with no permission
        // request between.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA)
        HomeCameraClick(home)()
        assertEquals(QRCodeActivity::class.java.name, shadowOf(d.app).nextStartedActivity.component!!.className)
    }
}
