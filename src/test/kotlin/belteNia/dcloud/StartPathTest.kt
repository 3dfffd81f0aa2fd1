/*
 * Walks the app's start under Robolectric through StartDriver against the stub server. It covers
 * the privacy dialog's agree and refuse buttons, choosing a city and community then logging in by
 * SMS code, a logged-in launch carrying a push payload while user info keeps failing, and
 * MainActivity's tabs. Each test first writes the consent and login flags into SysStore and
 * ParkStore, so the launcher takes the branch under test.
 */
package belteNia.dcloud

import android.content.Intent
import androidx.core.content.ContextCompat
import belteNia.dcloud.ui.activity.BindCommunityActivity
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.LauncherActivity
import belteNia.dcloud.ui.activity.LoginActivity
import belteNia.dcloud.ui.activity.MainActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import storage.ParkStore
import storage.SysStore
import java.security.Permission

/** The app's start path (LauncherActivity to MainActivity's tabs), one test a step, through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private val phone = "13800000001"
    /**
     * Touching StartDriver.server first starts the stub and sets api.base.url before the driver
     * launches anything.
     */
    private val d by lazy { StartDriver.server; StartDriver(null) }

    private fun consent(given: Boolean) = SysStore.store.encode("privacy_policy_status", given)

    /** A session as the login leaves it: the server knows [token] for [uid], the app stores it. */
    private fun logIn(token: String, uid: Long = 1001) {
        StartDriver.server.tokens[token] = uid to Long.MAX_VALUE
        ParkStore.store.encode("is_login", true)
        ParkStore.store.encode("login_token", token)
    }

    @Test
    fun privacyDialogAgreeStoresConsentAndStartsSdksRefuseExits() {
        // No consent and no login, so the launcher shows the privacy dialog and then heads to city
        // choice.
        consent(false)
        ParkStore.store.encode("is_login", false)
        d.launch(Intent(d.app, LauncherActivity::class.java))
        d.tap("id:mTvOk")
        assertTrue(SysStore.getBoolean("privacy_policy_status", false))
        // The Logger2 line shows the SDK start ran after agreeing.
        assertTrue(ShadowLog.getLogsForTag("Logger2").any { it.msg == "----------CrashReport init" })
        assertTrue(d.current is ChoiceCityActivity)

        // Clearing consent again makes the same driver's second launch show the dialog once more.
        consent(false)
        d.launch(Intent(d.app, LauncherActivity::class.java))
        val exit = SecurityException("exit")
        // Turns System.exit into a throw so the JVM keeps running; the empty checkPermission lets
        // every other check pass, including resetting the manager in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw exit
        })
        // The finally restores no security manager whether or not the exit came.
        val thrown = try { d.tap("id:mTvNo"); null } catch (e: SecurityException) { e } finally { System.setSecurityManager(null) }
        // Identity check: only the exception thrown from checkExit counts, not some other
        // SecurityException.
        assertTrue(thrown === exit)
        assertTrue(!SysStore.getBoolean("privacy_policy_status", false))
    }

    @Test
    fun notLoggedInChoosesCityAndCommunityThenLogsInAndBinds() {
        consent(true)
        ParkStore.store.encode("is_login", false)
        d.launch(Intent(d.app, LauncherActivity::class.java))
        assertTrue(d.current is ChoiceCityActivity)
        // Waiting for one city proves the list has loaded before a different city is tapped.
        assertTrue(d.waitFor("深圳市"))
        d.tap("北京市")
        assertTrue(d.current is BindCommunityActivity)
        assertTrue(d.waitFor("翠湖苑"))
        d.tap("阳光花园")
        val login = d.current as LoginActivity
        // 1 is the village id of the tapped community, passed on to login.
        assertEquals(1L, login.intent.getLongExtra("bind_village_id", 0))
        // "id:<name>=<text>" makes tap type into the field; the "sms:" code only exists after
        // mTvVerificationCode asked the stub to send one, so the two taps must come in this order.
        d.tap("id:mEtPhoneNum=$phone")
        d.tap("id:mTvVerificationCode")
        d.tap("id:mEtVerificationOrPwd=sms:$phone")
        d.tap("id:mCb")
        d.tap("id:mTvLogin")
        assertTrue(d.current is MainActivity)
        assertTrue(ParkStore.getBoolean("is_login", false))
        // The binding is checked on the server side, in the user's stored villageId.
        assertEquals(1L, StartDriver.server.db["users"]!!.first { it["phone"].asString == phone }["villageId"].asLong)
    }

    @Test
    fun loggedInFetchesUserInfoAndForwardsPushPayloadEvenAfterRepeatedFailures() {
        consent(true)
        logIn("good-token")
        d.launch(Intent(d.app, LauncherActivity::class.java).putExtra("JMessageExtra", "{\"jumpType\":1}"))
        val main = d.current as MainActivity
        // The launcher hands the push extra to MainActivity unchanged.
        assertEquals("{\"jumpType\":1}", main.intent.getStringExtra("JMessageExtra"))

        // A user record the app can't read (birth isn't a number): each getUserInfo fails.
        StartDriver.server.db["users"]!!.add(JsonParser.parseString(
            """{"uid": 2002, "phone": "13800000002", "nickName": "x", "villageId": 1, "birth": "never"}""").asJsonObject)
        // Switches the session to uid 2002, whose record with a non-numeric birth makes each user
        // info read fail.
        logIn("unreadable-user", 2002)
        // Reads retryCount from the launcher, falling back to the last LauncherActivity among the
        // controllers if the cast fails.
        val launcher = d.launch(Intent(d.app, LauncherActivity::class.java)) as? LauncherActivity
        d.settle(3000)
        assertTrue(d.current is MainActivity)
        // Even after more than three failed tries, the launcher still reaches MainActivity.
        assertTrue((launcher ?: d.controllers.map { it.get() }.filterIsInstance<LauncherActivity>().last()).retryCount > 3)
    }

    @Test
    fun mainShowsFiveTabsWithServerDataAndStatusBarColours() {
        consent(true)
        logIn("good-token")
        val main = d.launch(Intent(d.app, MainActivity::class.java)) as MainActivity
        // Each entry holds a tab id, the status bar colour it sets and a text from that page's
        // server data.
        val tabs = listOf(Triple("mTab1", R.color.colorHome, "周末草莓拼团"), Triple("mTab2", R.color.colorTab, "5件团 大米团购"),
            Triple("mTab3", R.color.black_131313, "闲置自行车拍卖"), Triple("mTab4", R.color.colorTab, "生鲜果蔬"),
            Triple("mTab5", R.color.colorTab, "25.90Yuan"))
        tabs.forEachIndexed { page, (tab, colour, data) ->
            d.tap("id:$tab")
            // Tabs map to pager pages in list order, so the index is the expected page.
            assertEquals(page, main.binding.mVp2.currentItem)
            assertEquals(ContextCompat.getColor(main, colour), main.window.statusBarColor)
            assertTrue("$data not in ${d.texts()}", d.waitFor(data))
        }
    }
}
