/*
 * Adds fixed client headers to every request, plus a token header when a login token is stored. It
 * then checks each response body's JSON for an expired-session code. A responseCode of 401 puts
 * the shared app view model into its token-expired state, and bodies that fail to parse pass
 * through unchanged. If anything throws, including the network call itself, the exception is
 * swallowed. A synthetic 200 response carrying a default NetworkErrorResult as JSON is returned
 * instead.
 */
package app.network

import app.network2.NetworkErrorResult
import app.startup.ViewModels
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import storage.ParkStore
import java.nio.charset.Charset

internal class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        return try {
            val builder = originalRequest.newBuilder()
            //请求头信息
            builder.header("Accept-Language", "zh-CN,zh;q=0.9")
                .header(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android 5.1.1; SM-J200G Build/LMY47X; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.121 Mobile Safari/537.36"
                )

                .header("appVersion", "3.3.8")
                .header("appVersionCode", "44")
                .header("appType", "1")
            //token
            val token: String? = ParkStore.getString("login_token")
            token?.let {
                builder.header("token", it)
            }
            val response = chain.proceed(builder.build())
            response.body?.let { responseBody ->
                val source = responseBody.source()
                // This buffers the whole body into memory before it is read.
                source.request(Long.MAX_VALUE)
                // Reading from a clone leaves the original buffer unconsumed, so the downstream
                // converter still gets the full body.
                val buffer = source.buffer.clone()
                val charset: Charset =
                    Charset.forName("UTF-8") //UTF-8 编码
                val resString = buffer.readString(charset)
                val resp: NetworkErrorResult? = try {
                    val tType = ResponseTypeToken().type
                    Gson().fromJson<NetworkErrorResult>(resString, tType)
                } catch (e: Exception) {
                    null
                }
                resp?.responseCode?.let {
                    // 401: token expired
                    if (it == 401) {
                        ViewModels.appViewModel.setTokenExpired()
                    }
                }
            }
            response
        } catch (e: Exception) {
            e.printStackTrace()

            val netResponse = NetworkErrorResult()
            val json = try {
                Gson().toJson(netResponse)
            } catch (e: Exception) {
                ""
            }
            Response.Builder()
                .body(json.toResponseBody())
                .code(200)
                .message(netResponse.responseMsg)
                .protocol(Protocol.HTTP_2)
                .request(originalRequest).build()
        }
    }
}
