/*
 * Builds the app's Retrofit API service once, on first access, behind a synchronized lazy
 * property. The initializer wraps AppTrustManager in a TLS SSL context and configures an OkHttp
 * client with timeouts, body logging and a token interceptor. It then binds Retrofit to that
 * client with Gson conversion and a custom call adapter. getService carries a different JVM name
 * so it does not clash with the property's own generated getter.
 */
package app.network

import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import log.HttpLogger
import net.ApiCallAdapterFactory
import net.AppTrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API服务持有者
 */
object ApiServiceHolder {

    /**
     * 获取API服务（懒加载）
     * 第一次访问时初始化
     */
    val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val originalClient = OkHttpClient()
        
        // 构建带自定义 TrustManager 的 OkHttpClient
        val builder = originalClient.newBuilder()
        var sslSocketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
        
        // Any failure while building the SSL context is rethrown, so the lazy initialization
        // fails; under Kotlin lazy semantics it is tried again on the next access to service.
        try {
            trustManager = AppTrustManager()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            sslSocketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            trustManager = null
            throw e
        }
        
        // SSL 初始化失败时上面已抛出原始异常，此处两者均非空
        builder.sslSocketFactory(sslSocketFactory!!, trustManager!!)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(HttpLoggingInterceptor(HttpLogger).apply {
                // BODY level logs the headers and bodies of every request and response that passes
                // through the network interceptor chain.
                level = HttpLoggingInterceptor.Level.BODY
            })
            .addInterceptor(TokenInterceptor())
        
        val okHttpClient = builder.build()
        
        // The base URL is read from the api.base.url system property, with a built-in default when
        // the property is unset.
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://service.example"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build()
            .create(ApiService::class.java)
    }

    /** The form most view models call [service] in. */
    @JvmName("callService")
    fun getService(): ApiService = service
}
