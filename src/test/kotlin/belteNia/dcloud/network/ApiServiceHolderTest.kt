/*
 * Runs the app's Retrofit service directly against StartDriver.server: request an SMS code, read
 * it back from the server's /stub/sms endpoint, log in with it, and store the token in ParkStore.
 * A getUserInfo call made after that must come back as the seeded user 1001 with that user's
 * village and captain label.
 */
package belteNia.dcloud.network

import app.network.ApiServiceHolder
import belteNia.dcloud.StartDriver
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.ParkStore
import java.net.URL

/** The app's Retrofit stack (ApiServiceHolder with TokenInterceptor) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceHolderTest {

    @Test
    fun requestCarriesStoredTokenAndReplyParsesIntoUserInfo() {
        val server = StartDriver.server
        val api = ApiServiceHolder.service
        val phone = "13800000001"
        runBlocking { api.sendSmsVerifyCode(mapOf("encryptionPlainText" to """{"phone":"$phone"}""")) }
        // The code is read from the JSON reply's data field.
        val code = JsonParser.parseString(URL("${server.url}/stub/sms?phone=$phone").readText()).asJsonObject["data"].asString
        // Storing the token under login_token comes before getUserInfo, which the server answers
        // only for a live token.
        ParkStore.putString("login_token", runBlocking { api.login(mapOf("phone" to phone, "verifyCode" to code)) }.data.token)

        // The stand-in answers getUserInfo only to a request with a live token, for that token's user.
        val reply = runBlocking { api.getUserInfo() }

        // The reply's message is shown if the call fails.
        assertTrue(reply.message, reply.isSuccess())
        assertEquals(1001L, reply.data.uid)
        assertEquals("团长老李", reply.data.nickName)
        assertEquals(1L, reply.data.villageId)
        assertEquals("金牌团长", reply.data.headUser?.label)
    }
}
