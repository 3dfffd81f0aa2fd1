package belteNia.dcloud.property

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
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
import belteNia.dcloud.ui.activity.InputFaceActivity
import belteNia.dcloud.ui.activity.OpenDoorActivity
import belteNia.dcloud.ui.activity.RoomDocActivity
import belteNia.dcloud.ui.activity.clock.ClockActivity
import belteNia.dcloud.ui.activity.clock.OutSideRecordActivity
import com.amap.api.location.AMapLocationClient
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/** The property screens, started as the Mine menu, the home tab and a clock push start them, for a resident of 阳光花园. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PropertyJobsTest {
    private val server = StartDriver.server
    private val d = StartDriver(null)

    private var phone = PHONE

    @Before
    fun login() {
        StartDriver.login(phone)
        StartDriver.post("/user/village/saveUserVillage", """{"villageId":1}""")
        ViewModels.appViewModel.getUserInfo()
        d.settle(1000)
    }

    private fun me(): JsonObject = server.find("users", "phone", phone)!!
    private fun mine(name: String) = server.all(name).filter { it["uid"].asLong == me()["uid"].asLong }

    @Test
    fun aRoomIsAddedThroughBuildingFloorAndRoomThenDeleted() {
        d.launch(Intent(d.app, RoomDocActivity::class.java))
        pick("Add a room")
        d.nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("王五"))
        d.tap("Room")
        pick("1号楼")
        pick("2层")
        pick("201")
        val add = d.current!!
        pick("Submit")
        assertTrue(until { add.isFinishing })
        // as the system does, the editor's result goes back to the room list that started it
        val rooms = d.controllers.map { it.get() }.filterIsInstance<RoomDocActivity>().single()
        shadowOf(rooms).receiveResult(Intent(d.app, add.javaClass), shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val audit = mine("audits").single()
        assertEquals("r121", audit["roomId"].asString)
        assertEquals("王五", audit["name"].asString)
        assertEquals(PHONE, audit["phone"].asString)
        assertTrue(shows("1号楼2层201"))
        audit.addProperty("auditStatus", 1) // the property office approves it; the resident opens the page again
        d.current!!.finish()
        d.launch(Intent(d.app, RoomDocActivity::class.java))
        pick("Edit")
        pick("1号楼2层201")
        pick("Delete")
        d.settle(1000)
        assertTrue(mine("audits").isEmpty())
    }

    @Test
    fun aDoorOpensFromTheDeviceList() {
        d.launch(Intent(d.app, OpenDoorActivity::class.java))
        d.tap("南门门禁")
        d.settle(2000)
        assertEquals(9001L, mine("doorLogs").last()["deviceId"].asLong)
    }

    /** Opens the clock-in in the community, on the office Wi-Fi, on the inside tab or the [field] one, and taps the round clock-in button. */
    private fun clockIn(field: Boolean = false) {
        System.setProperty(AMapLocationClient.SETTING, "39.908,116.459,阳光花园南门,阳光花园")
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cm = d.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Property-WiFi") }
        shadowOf(d.app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifi)
        d.launch(Intent(d.app, ClockActivity::class.java))
        d.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        d.settle(1000)
        if (field) d.tap(FIELD)
        val (tab, rule) = if (field) FIELD to "外勤" else "Clock in" to "物业内勤"
        // the round button holds the tab's name and the time
        val button = { d.nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && nodeText(it).size > 1 && nodeText(it)[0] == tab } }
        // The rule reaches the screen with the day's record; a tap before that only reloads both, and the user taps again.
        if (!shows(rule)) button().config[SemanticsActions.OnClick].action!!()
        assertTrue(shows(rule))
        button().config[SemanticsActions.OnClick].action!!()
        d.settle(2000)
    }

    @Test
    fun clockInOnTheOfficeWifiIsRecorded() {
        clockIn()
        assertTrue(until { mine("clockIns").isNotEmpty() })
        val rec = mine("clockIns").single()
        assertEquals("Property-WiFi", rec["wifiName"].asString)
        assertEquals("start", rec["clockInFlag"].asString)
    }

    @Test
    fun clockInSendsTheFacePhotoThroughTheCompressor() {
        phone = FACE_PHONE
        login()
        val rule = server.find("clockRules", "id", 1)!!
        rule.addProperty("faceCompareSwitch", 1) // the office asks for a face photo
        try {
            d.follow = false
            clockIn()
            val face = shadowOf(d.app).nextStartedActivity
            assertEquals(InputFaceActivity::class.java.name, face.component?.className)
            // What InputFaceActivity hands back once its camera saved the photo.
            val photo = StartDriver.picture(d.app.cacheDir, "face.jpg")
            shadowOf(d.current as ClockActivity).receiveResult(face, 1001, Intent().putExtra("face_file", photo.absolutePath))
            assertTrue(until { mine("clockIns").isNotEmpty() })
            val url = mine("clockIns").single()["picture"].asString // Luban leaves a photo under 300 KB as it is
            assertTrue(url, server.files[url.substringAfterLast('/')]!!.contentEquals(photo.readBytes()))
        } finally {
            rule.addProperty("faceCompareSwitch", 0)
        }
    }

    @Test
    fun aFieldClockInIsListedOnTheFieldRecordsPage() {
        phone = FIELD_PHONE
        login()
        clockIn(field = true)
        assertTrue(until { mine("clockIns").isNotEmpty() })
        val rec = mine("clockIns").single()
        assertEquals(2L, rec["type"].asLong)
        assertEquals("阳光花园南门", rec["name"].asString)
        // the page reloads the day's field records, which the link under the field place hands on
        assertTrue(until { (d.current as ClockActivity).viewModel.mOutSideRecord.value.isNotEmpty() })
        d.tap("Field clock-in records")
        assertTrue(d.current is OutSideRecordActivity)
        assertTrue(shows(rec["clockInTime"].asString))
        assertTrue(shows("阳光花园南门"))
    }

    /** Waits until [done]. Compose lays new data and routes out when the screen draws: each turn is a frame, the clock moved on and the screen drawn. */
    private fun until(done: () -> Boolean): Boolean {
        repeat(100) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            d.current?.window?.decorView?.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            d.settle(20)
        }
        return false
    }

    private fun shows(text: String) = until { text in d.texts() }

    private fun pick(text: String) {
        assertTrue("$text not in ${d.texts()}", shows(text))
        d.tap(text)
    }

    private fun nodeText(n: SemanticsNode): List<String> =
        (listOf(n) + n.children).flatMap { c -> (c.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } }

    companion object {
        const val PHONE = "13800000071"
        const val FACE_PHONE = "13800000072"
        const val FIELD_PHONE = "13800000073"
        const val FIELD = "Clock in elsewhere"
    }
}
