/*
 * Drives a new user through the stub server over plain HTTP, with no app involved. The user asks
 * for an SMS code with an RSA-encrypted request, reads the code back from the server's /stub/sms
 * endpoint, and logs in. The user then binds a community, reads the change back, and makes one
 * call without a token. Each test starts its own server and stops it in stop().
 */
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** A new user's path through the backend stand-in over HTTP: SMS code, login, a change read back, no token refused. */
class StubServerTest {
    /**
     * Port 0 lets the system pick a free port; server.url carries the one chosen.
     */
    private val server = StubServer(0).start()
    private val http = HttpClient.newHttpClient()

    @After
    fun stop() = server.stop()

    /**
     * Every call is a JSON POST; the token header is added only when a token is given.
     */
    private fun call(path: String, body: String, token: String? = null): JsonObject {
        val req = HttpRequest.newBuilder(URI.create(server.url + path)).header("Content-Type", "application/json")
            .apply { token?.let { header("token", it) } }.POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    @Test
    fun newUserLogsInWithSmsCodeAndBindsACommunity() {
        // The public key comes Base64-encoded in X.509 form from the server's config.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(server.config.s("rsaPublicKey"))))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        // The phone request is encrypted with RSA and PKCS#1 padding and sent Base64-encoded as
        // encryptionPlainText.
        val secret = Base64.getEncoder().encodeToString(cipher.doFinal("""{"phone":"13700000007","type":"userRegister"}""".toByteArray()))
        assertEquals(200, call("/user/login/sendEncryptionSmsVerifyCode", """{"encryptionPlainText":"$secret"}""").l("code"))
        val code = JsonParser.parseString(http.send(HttpRequest.newBuilder(URI.create("${server.url}/stub/sms?phone=13700000007")).build(),
            HttpResponse.BodyHandlers.ofString()).body()).asJsonObject.s("data")
        // Prefixing x makes the code wrong, so login is refused with code 500 before the right
        // code is tried.
        assertEquals(500, call("/user/login/login", """{"phone":"13700000007","villageId":1,"verifyCode":"x$code"}""").l("code"))
        val token = call("/user/login/login", """{"phone":"13700000007","villageId":1,"verifyCode":"$code"}""").getAsJsonObject("data").s("token")

        assertEquals(200, call("/user/village/saveUserVillage", """{"villageId":2}""", token).l("code"))
        // After binding village 2, the user info reports that village's name.
        assertEquals("翠湖苑", call("/user/user/getUserInfo", "", token).getAsJsonObject("data").s("villageName"))

        val refused = call("/user/user/getUserInfo", "")
        // A call without a token gets 401 in both code and responseCode.
        assertEquals(401, refused.l("code"))
        assertEquals(401, refused.l("responseCode"))
    }
}
