package belteNia.dcloud.order

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import belteNia.dcloud.StartDriver
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog
import storage.ParkStore
import stubserver.l
import java.net.HttpURLConnection
import java.net.URL

/** The order tests' shared steps: a user of their own on the backend stand-in, its records, compose input. */
internal object Shop {
    val server get() = StartDriver.server

    /** Logs [phone] in (a new phone is a new user) with the stand-in's SMS code and stores the token as LoginViewModel does. */
    fun login(phone: String): Long {
        post("/user/login/sendEncryptionSmsVerifyCode", mapOf("encryptionPlainText" to """{"phone":"$phone"}"""))
        val code = JsonParser.parseString(URL("${server.url}/stub/sms?phone=$phone").readText()).asJsonObject["data"].asString
        val user = post("/user/login/login", mapOf("phone" to phone, "verifyCode" to code, "villageId" to 1)).asJsonObject
        ParkStore.putString("login_token", user["token"].asString)
        ParkStore.store.encode("is_login", true)
        return user["uid"].asLong
    }

    /** A call to the stand-in as the logged-in user; gives the reply's data. */
    fun post(path: String, body: Map<String, Any?>): JsonElement = (URL(server.url + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        setRequestProperty("Content-Type", "application/json")
        ParkStore.getString("login_token")?.let { setRequestProperty("token", it) }
        outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        val reply = JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        check(reply["code"].asInt == 200) { "$path: $reply" }
        reply["data"]
    }

    /** An unpaid order of one bag of rice (goods 102, sku 1021), as the checkout makes it. */
    fun order(payType: Int = 2): String =
        post("/goods/order/generateOrder", mapOf("skuId" to "1021", "goodsNum" to 1, "payType" to payType, "source" to 1)).asJsonObject["orderSn"].asString

    fun orders(uid: Long): List<JsonObject> = server.all("orders").filter { it.l("uid") == uid }

    fun stored(sn: String): JsonObject = server.all("orders").first { it["orderSn"].asString == sn }

    /** Waits, letting the app run, until [cond] holds. */
    fun until(d: StartDriver, millis: Long = 15000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { if (cond()) return true; d.settle(200) }
        return cond()
    }

    /** Waits until the front screen shows [text] (a tap target or not). */
    fun shows(d: StartDriver, text: String): Boolean = until(d) { text in d.texts() }

    private fun nodes(d: StartDriver): List<SemanticsNode> {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, d.current?.window?.decorView)
        return roots.flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Types [text] into the [index]th text field of the front screen. */
    fun type(d: StartDriver, index: Int, text: String) {
        nodes(d).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        d.settle(300)
    }

    /** Taps the first control after the text [label] on the front screen (an icon button with no text of its own). */
    fun tapAfter(d: StartDriver, label: String) {
        val all = nodes(d)
        val at = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        all.drop(at + 1).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        d.settle()
    }
}
