/*
 * Covers IM and WeChat entry points end to end against StartDriver.server: a home feed card that
 * opens a Tencent group chat, a local broadcast from the chat screens, WeChat launch intents built
 * from a ShowMessageFromWX request, and a post's share sheet. until() polls a condition while
 * settling the driver, so asynchronous server writes can be awaited. Server records are read under
 * synchronized(server), as each server read in this file does. main() seeds a logged-in session
 * for user 1001; the IM card test and the share test log in through StartDriver instead.
 */
package belteNia.dcloud.im

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.startup.ViewModels
import belteNia.dcloud.StartDriver
import belteNia.dcloud.adapter.page.home.HomeAdapter
import belteNia.dcloud.data.bean.HomeImEntity
import belteNia.dcloud.data.type.JumpType
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.dialog.ShareDialogFragment
import belteNia.dcloud.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.ParkStore
import storage.SysStore
import stubserver.l
import stubserver.s
import com.tencent.mm.opensdk.channel.a.a as WxChannel

/** IM group chat from the home feed, the chat screens' goods broadcast, a WeChat message launch, and sharing a post. */
@RunWith(RobolectricTestRunner::class)
class ImWeChatShareTest {
    private val server = StartDriver.server
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh driver.
     */
    private val d = StartDriver(null)

    /**
     * Polls by wall clock for up to 15000 ms with a 200 ms settle between checks, then fails with
     * IllegalStateException "no <what>".
     */
    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) { check(System.currentTimeMillis() < end) { "no $what" }; d.settle(200) }
    }

    private fun main(): MainActivity {
        server.tokens["im-token"] = 1001L to Long.MAX_VALUE
        SysStore.store.encode("privacy_policy_status", true)
        ParkStore.store.encode("is_login", true)
        ParkStore.store.encode("login_token", "im-token")
        return d.launch(Intent(d.app, MainActivity::class.java)) as MainActivity
    }

    /** The launch intent WeChat sends when the user opens the app from a message carrying [ext]. */
    private fun wechatMessage(ext: String): Intent {
        val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = ext } }
        val content = "weixin://sendreq"
        // toBundle writes the request into the extras; the remaining extras are the ones a WeChat
        // launch carries, and the checksum is built from the same content string and package
        // passed alongside it.
        return Intent(d.app, WXEntryActivity::class.java).putExtras(Bundle().also { req.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChannel.a(content, 0, "com.tencent.mm"))
    }

    @Test
    fun homeImCardOpensTheGroupChatAndJoinsTheGroup() {
        StartDriver.login("13800000018") // a user of its own: the chat sets the user's IM status on the server
        // Saves village 1 for this user before MainActivity loads the home feed.
        StartDriver.post("/user/village/saveUserVillage", """{"villageId":1}""")
        SysStore.store.encode("privacy_policy_status", true)
        ViewModels.appViewModel.getUserInfo()
        val main = d.launch(Intent(d.app, MainActivity::class.java))
        // Checking the phone means user info left in appViewModel from another login can't satisfy
        // the wait; the IM signature must also be present before the chat can be entered.
        until("IM signature") { ViewModels.appViewModel.mUserInfo.value.let { it?.phone == "13800000018" && !it.txCloudUserSig.isNullOrBlank() } }
        val uid = ViewModels.appViewModel.mUserInfo.value!!.uid
        val feed = d.views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is HomeAdapter }
        val home = feed.adapter as HomeAdapter
        until("IM card") { home.data.any { it is HomeImEntity } }
        // Adapter positions count the header views first, so with 1 header and the card at data
        // index 3 the position is 4.
        feed.scrollToPosition(home.headerLayoutCount + home.data.indexOfFirst { it is HomeImEntity }) // the user scrolls down to it
        d.tap("阳光花园邻里群")
        assertTrue("${d.current}", d.current is TUIGroupChatActivity)
        assertTrue(d.texts().toString(), "阳光花园邻里群" in d.texts())
        // The membership is written on the server asynchronously, so the test waits for the row
        // linking this uid to group-1.
        until("group member") { synchronized(server) { server.all("imMembers").any { it.l("uid") == uid && it.s("groupId") == "group-1" } } }
    }

    @Test
    fun chatGoodsBroadcastOpensTheGoodsDetail() {
        main()
        // Type 1 with data "102" is the goods case: the receiver is expected to open the goods
        // detail for id 102.
        LocalBroadcastManager.getInstance(d.app).sendBroadcast(Intent("chat_action").putExtra("broadcast_type", 1).putExtra("broadcast_data", "102"))
        d.settle()
        val goods = d.current as GoodsDetailActivity
        assertEquals("102", goods.intent.getStringExtra("goods_id"))
    }

    @Test
    fun wechatMessageOpensTheScreenItNames() {
        main()
        d.launch(wechatMessage("""{"jumpType":${JumpType.CommunityDetail.type},"jumpCommunityId":501}"""))
        val post = d.current as PostDetailActivity
        // The post id arrives as a Long extra, so reading it as a String would miss it.
        assertEquals(501L, post.intent.getLongExtra("id", 0))
    }

    @Test
    fun wechatMessageLoggedOutGoesToTheCityChoice() {
        // No token is seeded here, so the same message that opens the post for a logged-in user
        // must route to the city choice.
        ParkStore.store.encode("is_login", false)
        d.launch(wechatMessage("""{"jumpType":${JumpType.CommunityDetail.type},"jumpCommunityId":501}"""))
        assertTrue("${d.current}", d.current is ChoiceCityActivity)
    }

    @Test
    fun sharingAPostToWeChatWithoutWeChatCountsTheShare() {
        StartDriver.login()
        ViewModels.appViewModel.getUserInfo()
        d.launch(Intent(d.app, PostDetailActivity::class.java).putExtra("id", 501L).putExtra("community_type", 1))
        check(d.waitFor("小区南门新开了早餐店，味道不错！")) { d.texts() }
        // shareNum is read before sharing, so the wait below can look for an increase of exactly
        // one.
        val shares = synchronized(server) { server.get("posts", "id", 501, "post").l("shareNum") }
        d.tap("分享")
        val sheet = (d.current as PostDetailActivity).supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().single()
        d.follow = false
        d.tap("WeChat")
        until("share counted") { synchronized(server) { server.get("posts", "id", 501, "post").l("shareNum") } == shares + 1 }
        // The sheet counts as closed whether its dialog was released or is only hidden.
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
        assertNull(shadowOf(d.app).nextStartedActivity) // no WeChat here: nothing opens
    }
}
