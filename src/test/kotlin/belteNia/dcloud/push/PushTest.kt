/*
 * Tests push messages for a logged-in user: the notification list, and the JPush broadcasts for an
 * opened and a received notification. Each test uses its own phone, so its read records start
 * empty. The read state is checked on the server through read(). Tests that expect a screen to
 * start set d.follow to false before acting, then take the started intent from Robolectric's
 * nextStartedActivity.
 */
package belteNia.dcloud.push

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.startup.ViewModels
import belteNia.dcloud.StartDriver
import belteNia.dcloud.ui.activity.GroupBuyActivity
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.activity.NotificationActivity
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.SysStore
import stubserver.l

/** Push messages: the notification list, and the JPush receiver's "opened" and "received" broadcasts. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = StartDriver.server
    private val d = StartDriver(null)

    /** Logs [phone] in (a user of each test's own, as reads are kept per user) and gives its uid. */
    private fun login(phone: String): Long {
        StartDriver.login(phone)
        ViewModels.appViewModel.getUserInfo()
        d.settle(1000)
        // The uid is looked up in the server's users table by phone, so later checks can filter
        // records to this user.
        return server.find("users", "phone", phone)!!.l("uid")
    }

    /**
     * Collects the pushIds of this user's read records as a set; after opening message 602 it is
     * {602}.
     */
    private fun read(uid: Long) = server.all("reads").filter { it.l("uid") == uid }.map { it.l("pushId") }.toSet()

    /** Sends the JPush broadcast [action] carrying the server's message [push] as its extras. */
    private fun push(action: String, push: JsonObject) =
        d.app.sendBroadcast(Intent(action).setPackage(d.app.packageName).addCategory(d.app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, push.toString()))

    @Test
    fun notificationListOpensAMessageAndMarksReadThenReadsAll() {
        val uid = login("13800000081")
        d.launch(Intent(d.app, NotificationActivity::class.java))
        // Both seeded messages must be listed before tapping; on failure the message shows the
        // screen's texts.
        assertTrue(d.texts().toString(), d.waitFor("欢迎加入") && d.waitFor("拼团提醒"))
        d.follow = false
        d.tap("拼团提醒")
        val next = shadowOf(d.app).nextStartedActivity
        // Tapping the group-buy reminder routes to GroupBuyActivity with group id 201 in its
        // extras.
        assertEquals(GroupBuyActivity::class.java.name, next.component!!.className)
        assertEquals("201", next.getStringExtra("group_buy_id"))
        // Opening one message marks only that message as read.
        assertEquals(setOf(602L), read(uid))
        // The title bar's clickables: the back arrow, then the "read all" action.
        d.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1].config[SemanticsActions.OnClick].action!!()
        // Lets the read-all request reach the server before the check.
        d.settle()
        // After read-all, both seeded messages, 601 and 602, are read.
        assertEquals(setOf(601L, 602L), read(uid))
    }

    @Test
    fun openedNotificationOpensItsScreenAndMarksItRead() {
        val uid = login("13800000082")
        SysStore.store.encode("privacy_policy_status", true)
        // The opened broadcast is sent while MainActivity is running.
        d.launch(Intent(d.app, MainActivity::class.java))
        d.follow = false
        // Sends stored push 602 as the JSON extras of an opened notification, as the JPush
        // receiver would get it.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, server.find("pushes", "id", 602)!!)
        d.settle()
        val next = shadowOf(d.app).nextStartedActivity
        assertEquals(GroupBuyActivity::class.java.name, next.component!!.className)
        assertEquals("201", next.getStringExtra("group_buy_id"))
        // Opening from the broadcast gives the same route and the same read mark as tapping in the
        // list.
        assertEquals(setOf(602L), read(uid))
    }

    @Test
    fun receivedNotificationUpdatesTheUnreadCount() {
        val uid = login("13800000083")
        // A fresh user starts with the two seeded messages unread.
        assertEquals(2, ViewModels.appViewModel.mJPushNum.value)
        // Adds a new push for this uid on the server, so a refreshed count includes it.
        val new = server.insert("pushes", server.obj("uid" to uid, "msgTitle" to "新消息", "jumpType" to 11, "createTime" to System.currentTimeMillis()))
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, new)
        d.settle()
        // The received broadcast raises the unread count from 2 to 3.
        assertEquals(3, ViewModels.appViewModel.mJPushNum.value)
    }
}
