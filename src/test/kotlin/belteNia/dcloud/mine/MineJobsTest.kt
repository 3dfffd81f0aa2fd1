/*
 * Works through the mine tab's screens for a user of the test's own, set by phone and logged in
 * before each test. Each test launches a screen as the tab or its menu would, acts through views
 * or Compose semantics actions, and checks the user record that me() re-reads from
 * StartDriver.server. Asynchronous saves and uploads are awaited with until(). Picture tests stop
 * the driver following started activities, pick a generated picture, and compare the stored bytes
 * with served().
 */
package belteNia.dcloud.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.startup.ViewModels
import belteNia.dcloud.StartDriver
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.CouponsActivity
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.activity.FeedbackActivity
import belteNia.dcloud.ui.activity.ModifyPwdActivity
import belteNia.dcloud.ui.activity.RealNameVerifyActivity
import belteNia.dcloud.ui.activity.SettingActivity
import belteNia.dcloud.ui.activity.AboutUsActivity
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.fragment.tab.MineFrg
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab's screens, each started as MineFrg / its menu starts it, for a user of their own. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val server = StartDriver.server
    private val d = StartDriver(null)

    /**
     * Mutable so one test can switch users, because feedbackIsSaved expects exactly one feedback
     * row for PHONE.
     */
    private var phone = PHONE

    @Before
    fun login() {
        // Runs before every test with the current phone, which is always PHONE at that point
        // because each test has a new instance.
        StartDriver.login(phone)
        ViewModels.appViewModel.getUserInfo()
        d.settle(1000)
    }

    /**
     * Looks up the record on every call, so assertions see the server's latest values; !! throws
     * if the phone has no user.
     */
    private fun me(): JsonObject = server.find("users", "phone", phone)!!
    private fun start(cls: Class<out Activity>, build: Intent.() -> Unit = {}): Activity = d.launch(Intent(d.app, cls).apply(build))

    @Test
    fun editProfileSavesTheNickname() {
        start(EditInfoActivity::class.java)
        assertTrue(d.waitFor(me()["nickName"].asString))
        d.tap("id:mTvNickName")
        d.type("id:mEtNickName", "新的昵称")
        d.tap("id:mTvSure")
        assertTrue(d.waitFor("新的昵称"))
        assertEquals("新的昵称", me()["nickName"].asString)
    }

    @Test
    fun realNameIsSavedAndReported() {
        val a = start(RealNameVerifyActivity::class.java)
        // Text fields are taken in semantics order: index 0 gets the name and index 1 the ID
        // number.
        val fields = d.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("张三"))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("11010519491231002X"))
        d.settle(300)
        // The submit button is picked as the last node in order that both has a click action and
        // declares a Role.
        d.nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) != null }
            .config[SemanticsActions.OnClick].action!!()
        d.settle(2000)
        assertTrue(a.isFinishing)
        // The result extra defaults to 0, so only an explicit 1 counts as verified.
        assertEquals(1, shadowOf(a).resultIntent.getIntExtra("verify_result", 0))
        assertEquals("张三", server.all("realNames").single { it["uid"].asLong == me()["uid"].asLong }["name"].asString)
    }

    @Test
    fun settingsOpenPasswordChangeAndLogOutToCityChoice() {
        start(SettingActivity::class.java)
        d.tap("Change password")
        val pwd = d.current as ModifyPwdActivity
        assertEquals(1, pwd.intent.getIntExtra("modify_type", 0))
        // Finishing the password screen brings back settings, where Log out can be tapped.
        pwd.finish()
        d.settle(300)
        d.tap("Log out")
        d.tap("id:mTvSure")
        assertTrue(d.current is ChoiceCityActivity)
    }

    @Test
    fun passwordIsResetWithTheSmsCode() {
        start(ModifyPwdActivity::class.java) { putExtra("modify_type", 1) }
        d.tap("id:mTvVerificationCode")
        val sent = StartDriver.smsCode(PHONE)
        // The second tap falls within the countdown, so the stored code must stay the same.
        d.tap("id:mTvVerificationCode") // the countdown runs: no second code
        assertEquals(sent, StartDriver.smsCode(PHONE))
        d.type("id:mEtVerification", "sms:$PHONE")
        d.type("id:mEtNewPwd", "secret123")
        d.type("id:mEtRepeatPwd", "secret123")
        // The submit control has no id, so it is found as the last clickable TextView without one.
        d.views(d.current!!.window.decorView).last { it.isClickable && it is android.widget.TextView && it.id == View.NO_ID }.performClick()
        d.settle(2000)
        assertTrue(me().has("password"))
        assertTrue(d.current !is ModifyPwdActivity)
    }

    @Test
    fun couponsListTheUsersCoupons() {
        // The coupon is received before the list opens, so the first load already includes it.
        StartDriver.post("/goods/buyer/coupon/receive", """{"couponId":"303"}""")
        start(CouponsActivity::class.java)
        d.settle(2000)
        assertTrue(d.texts().toString(), "全场通用券" in d.texts())
    }

    @Test
    fun aboutUsChecksForANewVersion() {
        start(AboutUsActivity::class.java)
        d.tap("Version")
        assertTrue(d.texts().toString(), d.waitFor("Update now"))
    }

    @Test
    fun feedbackIsSaved() {
        val a = start(FeedbackActivity::class.java)
        // Submitting with empty content must leave no row for this user; the second submit must
        // then create exactly one.
        d.tap("Submit")
        assertTrue(server.all("feedback").none { it["uid"].asLong == me()["uid"].asLong })
        d.type("id:appCompatEditText", "电梯坏了")
        d.tap("Submit")
        assertEquals("电梯坏了", server.all("feedback").single { it["uid"].asLong == me()["uid"].asLong }["content"].asString)
        assertTrue(a.isFinishing)
    }

    /**
     * Up to 75 checks with a 200 ms settle between them, then one last check as an assertion.
     */
    private fun until(done: () -> Boolean) {
        repeat(75) { if (done()) return; d.settle(200) }
        assertTrue(done())
    }

    /** The url a saved picture is served at holds the picture's bytes. */
    private fun served(url: String, picture: java.io.File) =
        assertTrue(url, url.startsWith(server.url) && server.files[url.substringAfterLast('/')]!!.contentEquals(picture.readBytes()))

    @Test
    fun avatarTakenWithTheCameraIsSavedAndShowsInTheMineHeader() {
        val main = d.launch(Intent(d.app, MainActivity::class.java)) as MainActivity
        d.tap("id:mTab5")
        d.tap(phone) // the user header (name and phone beside the avatar) opens the profile
        assertTrue(d.current is EditInfoActivity)
        d.tap("id:mIvHead")
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } }
        // Registering a resolver makes the capture intent resolve, so the photo option can hand
        // off to a camera.
        shadowOf(d.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera) // the device's camera app
        d.follow = false
        d.tap("id:mTvPhoto")
        d.allow()
        val photo = StartDriver.picture(d.app.cacheDir, "avatar.jpg")
        d.pickPicture(photo)
        // The picture counts as saved once the user record points at a /files/ URL.
        until { "/files/" in me()["picture"].asString }
        served(me()["picture"].asString, photo)
        d.current!!.finish()
        d.settle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFrg>().single()
        // The mine tab's header URL must match the server's value after the profile screen closes.
        assertEquals(me()["picture"].asString, mine.viewModel.mHeadUrl.value)
    }

    @Test
    fun feedbackPicturesAreUploadedAndSavedWithIt() {
        phone = PICTURE_PHONE // feedbackIsSaved counts its user's feedback
        // Logs in a second time, now as PICTURE_PHONE, after @Before has already logged in with
        // PHONE.
        login()
        start(FeedbackActivity::class.java)
        d.type("id:appCompatEditText", "门禁坏了")
        d.follow = false
        d.tap("id:iv_pic") // the grid's add icon
        d.allow()
        val photo = StartDriver.picture(d.app.cacheDir, "feedback.jpg")
        d.pickPicture(photo)
        d.tap("Submit")
        until { server.all("feedback").any { it["uid"].asLong == me()["uid"].asLong } }
        val saved = server.all("feedback").single { it["uid"].asLong == me()["uid"].asLong }
        assertEquals("门禁坏了", saved["content"].asString)
        // single() also requires exactly one picture in the saved list.
        served(saved["pictureList"].asJsonArray.single().asString, photo)
    }

    /**
     * Two numbers keep the two feedback tests on separate users, so each can count its own rows.
     */
    companion object {
        const val PHONE = "13800000061"
        const val PICTURE_PHONE = "13800000062"
    }
}
