package belteNia.dcloud

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import storage.ParkStore
import stubserver.StubServer
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs the app under Robolectric the way a device would: the backend stand-in on loopback with the app's
 * "api.base.url" pointed at it, each activity the app starts handed to Robolectric in turn, a user's taps
 * (by text on screen or "id:<name>") on whatever is in front, and a PNG of each screen reached.
 */
class StartDriver(private val out: File?) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val screens = mutableListOf<String>()
    val current: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()
    private val starters = LinkedHashMap<Activity, Activity>()

    /** Whether settle() hands each activity the app starts to Robolectric; when false they stay queued for a test to read. */
    var follow = true

    init { unstickUiDispatcher() }

    /**
     * Compose's shared main dispatcher (AndroidUiDispatcher.Main, on which paging-compose lists collect) is a static that
     * outlives a test. When a test ends with a dispatch pending, Robolectric clears the looper while the dispatcher still
     * waits for that dispatch and never posts another, so the next test's lists never load: drop what the last test left.
     */
    private fun unstickUiDispatcher() {
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = d.javaClass.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(d)!!) {
            (field("toRunTrampolined").get(d) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(d) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(d, false)
            field("scheduledFrameDispatch").setBoolean(d, false)
        }
    }

    // Frames come only as settle() moves the clock, so an endless animation (a spinner) can't keep the looper busy for ever.

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val starter = current
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers += c
        starter?.let { starters[c.get()] = it }
        settle()
        return c.get()
    }

    fun launch(className: String): Activity = launch(Intent().setClassName(app, className))

    /** Lets the main looper and the app's background work run, handing over every activity the app starts. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30)) // the device clock runs on with the real one
            // Compose lays out (and so composes lazy list rows) in the draw pass, which nothing runs here.
            roots().flatMap { views(it) }.filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
            answerStarters()
            val next = if (follow) shadowOf(app).nextStartedActivity else null
            if (next != null && next.component != null) { launch(next); return }
            Thread.sleep(30)
        }
    }

    /** Hands the result of each finished activity to the one that started it for a result, as Android does. */
    private fun answerStarters() {
        starters.filterKeys { it.isFinishing }.forEach { (child, starter) ->
            starters.remove(child)
            try {
                shadowOf(starter).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
            } catch (e: RuntimeException) {
                if (e.message?.startsWith("No intent matches") != true) throw e // started without asking for a result
            }
        }
    }

    /** Waits until [what] (a text, a compose content description or "id:<name>") shows on the front screen (up to [millis]). */
    fun waitFor(what: String, millis: Long = 15000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (find(what) != null || what in texts()) return true
            settle(200)
        }
        return false
    }

    fun tap(what: String) {
        if (what.startsWith("id:") && '=' in what) return type(what.substringBefore('='), what.substringAfter('='))
        check(waitFor(what)) { "'$what' is not on screen ${current?.javaClass?.simpleName}: ${texts()}" }
        find(what)!!.invoke()
        settle()
    }

    /** Types [text] into the field "id:<name>"; "sms:<phone>" types the last code the stand-in server texted to that phone. */
    fun type(id: String, text: String) {
        check(waitFor(id)) { "'$id' is not on screen ${current?.javaClass?.simpleName}" }
        val value = if (text.startsWith("sms:")) smsCode(text.removePrefix("sms:")) else text
        roots().flatMap { views(it) }.first { matches(it, id) && it.isShown }.let { (it as TextView).text = value }
        settle()
    }

    private fun roots(): List<View> {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === current }.reversed()
        return dialogs.mapNotNull { it.window?.decorView } + listOfNotNull(current?.window?.decorView)
    }

    private fun find(what: String): (() -> Unit)? {
        for (root in roots()) {
            views(root).firstOrNull { matches(it, what) && it.isShown }?.let { v ->
                var target: View? = v
                while (target != null && !target.isClickable) target = target.parent as? View
                return { (target ?: v).performClick() }
            }
            views(root).filterIsInstance<RootForTest>().forEach { r ->
                val hits = all(r.semanticsOwner.unmergedRootSemanticsNode).filter { n ->
                    nodeText(n).any { t -> t == what } || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(what) == true
                }
                fun clickable(n: SemanticsNode) = generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                // Text with no clickable around it, or a disabled control, takes no tap, as on a device.
                if (hits.isNotEmpty()) return {
                    hits.firstNotNullOfOrNull(::clickable)?.takeIf { SemanticsProperties.Disabled !in it.config }?.let { it.config[SemanticsActions.OnClick].action?.invoke() }
                }
            }
        }
        return null
    }

    private fun owner(c: android.content.Context): Any? = if (c is android.content.ContextWrapper && c !is Activity) owner(c.baseContext) else c

    private fun matches(v: View, what: String): Boolean =
        if (what.startsWith("id:")) v.id != View.NO_ID && v.id == app.resources.getIdentifier(what.substring(3), "id", app.packageName)
        else v is TextView && v.text?.toString()?.trim() == what

    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun nodeText(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text.trim() }

    /** The compose semantics nodes of the front screen. */
    fun nodes(): List<SemanticsNode> =
        views(current!!.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    /** Every text on the front screen, views and compose nodes alike. */
    fun texts(): List<String> = roots().flatMap { root ->
        views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
            views(root).filterIsInstance<RootForTest>().flatMap { r -> r.measureAndLayoutForTest(); all(r.semanticsOwner.unmergedRootSemanticsNode).flatMap { nodeText(it) } }
    }.filter { it.isNotBlank() }

    /** Answers the front screen's permission request as a device does once the user allows it. */
    fun allow() {
        val a = current!!
        val req = checkNotNull(shadowOf(a).lastRequestedPermission) { "no permission asked on ${a.javaClass.simpleName}" }
        shadowOf(app).grantPermissions(*req.requestedPermissions)
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size)) // 0: granted
        settle()
    }

    /**
     * Picks [file] in the picture selector or camera the screen opened (with follow off; the host's part, left
     * unlaunched): hands the result callback the app gave the library the picture, as the library does once its
     * compress engine ran.
     */
    fun pickPicture(file: File) {
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        check(started.any { it.component?.className?.startsWith("com.luck.picture.lib") == true || it.action == MediaStore.ACTION_IMAGE_CAPTURE }) { "no picture selector or camera opened: $started" }
        val media = LocalMedia.generateLocalMedia(file.absolutePath, "image/jpeg").apply { compressPath = file.absolutePath; isCompressed = true }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        settle()
    }

    /** Saves the front screen (and a dialog over it) as <n>-<Activity>[-<name>].png and prints its texts. */
    fun shot(name: String = "") {
        val a = current ?: return
        val label = "${screens.size + 1}-${a.javaClass.simpleName}${if (name.isEmpty()) "" else "-$name"}"
        screens += label
        println("SCREEN $label: ${texts().take(40)}")
        val dir = out ?: return
        dir.mkdirs()
        val root = a.window.decorView
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === a }?.window?.decorView?.let { d ->
            canvas.save(); canvas.translate(((w - d.width) / 2).toFloat(), ((h - d.height) / 2).toFloat()); d.draw(canvas); canvas.restore()
        }
        FileOutputStream(File(dir, "$label.png")).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Starts the backend stand-in once per JVM and points the app's base URL at it. */
        val server: StubServer by lazy {
            StubServer(0).start().also { System.setProperty("api.base.url", it.url) }
        }

        /** A small JPEG picture, as a camera or the gallery gives one. */
        fun picture(dir: File, name: String): File = File(dir, name).also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { setRGB(3, 5, name.hashCode()) }, "jpg", it)
        }

        fun smsCode(phone: String): String =
            JsonParser.parseString(URL("${server.url}/stub/sms?phone=$phone").readText()).asJsonObject["data"].asString

        /** Logs [phone] in with an SMS code from the stand-in's outbox and stores the token as LoginViewModel does. */
        /** Posts [body] to the stand-in server as the app would, with the stored login token. */
        fun post(path: String, body: String) = (URL(server.url + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            ParkStore.getString("login_token")?.let { setRequestProperty("token", it) }
            outputStream.use { it.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }

        fun login(phone: String = "13800000001") {
            post("/user/login/sendEncryptionSmsVerifyCode", """{"encryptionPlainText":"{\"phone\":\"$phone\"}"}""")
            val token = post("/user/login/login", """{"phone":"$phone","verifyCode":"${smsCode(phone)}"}""")["data"].asJsonObject["token"].asString
            ParkStore.putString("login_token", token)
            ParkStore.store.encode("is_login", true)
        }
    }
}
