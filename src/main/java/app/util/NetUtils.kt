package app.util

import app.concurrency.AddressClickHandler
import app.concurrency.ResumeHelper
import app.context.LogContext
import app.coroutines.AddressCard
import app.coroutines.BaseCoroutine
import app.coroutines.CoroutineBlock
import app.coroutines.CoroutineLauncher
import app.http.Cookie
import app.http.CookieJar
import app.http.HttpUrl
import app.report.ErrorLogger
import app.result.ResultCodes
import kotlinx.coroutines.CoroutineExceptionHandler
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * 网络工具类
 */
object NetUtils:CookieJar{
    /**
     * 正则取字符串
     */
    fun findGroup(text: String, regex: String): String? {
        try {
            val pattern = Pattern.compile("$regex")
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                return matcher.group(2)
            }
        } catch (e: Throwable) {
            ImUtils.logStackTrace(e)
        }
        return "?"
    }

    fun parseKeyValues(content: String): HashMap<String, String> {
        val results: Array<String> = Pattern.compile(";").split(content)
        val hashMap = HashMap<String, String>()
        for (result in results) {
            val key = result.substring(0, result.indexOf("={"))
            val sign = key + "={"
            val valueIndex = result.indexOf(sign) + sign.length
            val index = result.lastIndexOf("}")
            val value = result.substring(valueIndex, index)
            hashMap[key] = value
        }
        return hashMap
    }

    fun parseResult(logContext: LogContext?, resp: String): HashMap<String, String> {
        val cancleItem = ResultCodes.codeFor(6001)
        var result = HashMap<String, String>()
        result["resultStatus"] = "${ResultCodes.statusOf(cancleItem)}"
        result["memo"] = ResultCodes.memoOf(cancleItem)
        result["result"] = ""
        return try {
            parseKeyValues(resp)
        } catch (e: Throwable) {
            ErrorLogger.logError(logContext, "", "FormatResultEx", e)
            result
        }
    }
    fun <E> callUndeliveredHandler(
        handler: (E) -> Unit,
        element: E,
        undeliveredException: AddressClickHandler?
    ): AddressClickHandler? {
        try {
            handler(element)
        } catch (ex: Throwable) {
            if (undeliveredException == null || undeliveredException.cause === ex) {
                return AddressClickHandler("Exception in undelivered element handler for $element", ex)
            }
            undeliveredException.addSuppressed(ex)
        }
        return undeliveredException
    }

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // Invoke an exception handler from the context if present
        try {
            context[CoroutineExceptionHandler]?.let {
                it.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            val reportException = if (exception !== t) RuntimeException("Exception while trying to handle coroutine exception", t)
                .apply { addSuppressed(exception) } else exception
            AddressCard.reportException(context, reportException)
            return
        }
        // No handler in the context
        AddressCard.reportException(context, exception)
    }
    fun hashToHex(hashMe: String?):String{
        val md = MessageDigest.getInstance("")
        val digest = md.digest(hashMe!!.toByteArray(Charsets.UTF_8))
        val bigInt = BigInteger(1, digest)
        return bigInt.toString(16).padStart(32, '0')
    }

    fun <T> startCoroutine(
        used: suspend BaseCoroutine<T>.() -> T,
        value: BaseCoroutine<T>,
        receiver: BaseCoroutine<T>
    ) {
        try {
            val continuation = used.createCoroutineUnintercepted(value, receiver).intercepted()
            ResumeHelper.resumeCancellable(continuation, Result.success(Unit), null)
        } catch (e: Throwable) {
            receiver.resumeWith(Result.failure(e))
            throw e
        }
    }

    suspend fun runSuspending(used: (() -> Any?)): Any? {
        return CoroutineLauncher.run(EmptyCoroutineContext, CoroutineBlock(used, null))
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Cookies are not stored.
    }
}
