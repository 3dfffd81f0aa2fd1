/*
 * Provides top-level helpers for three jobs: extracting a trade_token from a semicolon-separated
 * payment result string, small Job utilities on CoroutineContext, and price formatting to two
 * decimals with HALF_UP rounding. The formatters return an empty string for null or failing input
 * instead of throwing.
 */
package app.util

import android.text.TextUtils
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import logging.Logger2

fun createJob() = Job()
/**
 * Returns null for null or empty input and when no result entry holds a trade_token. Example:
 * resultStatus={9000};result={a=1&trade_token="abc"} yields abc, with the quotes stripped.
 */
fun String?.parseTradeToken(): String? {
    if (TextUtils.isEmpty(this)) return null
    val kvPairs = this!!.split("""\;""".toRegex()).toTypedArray()
    var tradeToken: String? = null
    for (kv in kvPairs) {
        if (kv.startsWith("result={") && kv.endsWith("}")) {
            val str = kv.substring("result=".length + 1, kv.length - 1)
            val arrKV = str.split("""\&""".toRegex()).toTypedArray()
            for (arrKVLine in arrKV) {
                if (arrKVLine.startsWith("trade_token=\"") && arrKVLine.endsWith("\"")) {
                    tradeToken = arrKVLine.substring(
                        "trade_token=".length + 1, arrKVLine.length - 1
                    )
                    break
                } else if (arrKVLine.startsWith("trade_token=")) {
                    tradeToken =
                        arrKVLine.substring("trade_token=".length)
                    break
                }
            }
        }
    }
    return tradeToken
}

fun CoroutineContext.cancelJob(cause: CancellationException?) {
    this[Job]?.cancel(cause)
}

/**
 * Cancels first, so join only waits for this job to finish cancelling.
 */
suspend fun Job.joinJob() {
    cancel()
    join()
}

@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.ensureActive() {
    // Does nothing when the context has no Job; otherwise an inactive Job throws its own
    // cancellation exception.
    this[Job]?.run { if (!isActive) throw getCancellationException() }
}

fun CoroutineContext.requireJob(): Job = get(Job)
    ?: error("Current context doesn't contain Job in it: $this")
/**
 * A context without a Job counts as inactive.
 */
fun CoroutineContext.isJobActive(): Boolean = this[Job]?.isActive ?: false
/**
 * 保留两位小数点，如果无，则不显示，四舍五入
 * */
fun formatTwoDecimals(price: Double?): String {
    var decimalStr = ""
    if (price != null) {
        try {
            // Example: 2.125 formats as 2.13 and 1.5 as 1.50; a null price skips formatting and
            // returns an empty string.
            decimalStr = DecimalFormat("0.00").run {
                roundingMode = RoundingMode.HALF_UP
                format(price.toDouble())
            }
        } catch (e: Exception) {
            Logger2.log ("---->" + e.message)
        }
    }
    return decimalStr
}
/**
 * 保留两位小数点，如果无，则不显示，四舍五入  切结合UI，如果是.0或.00则不显示小数
 * */
fun formatPriceTrimmed(price: Double?): String {
    var decimalStr = ""
    if (price != null) {
        try {
            decimalStr = DecimalFormat("0.00").run {
                roundingMode = RoundingMode.HALF_UP
                format(price.toDouble())
            }
            // These steps strip trailing zeros in turn: 10.00 becomes 10, 10.50 becomes 10.5, and
            // 10.05 stays as it is.
            if (decimalStr.endsWith(".00")) decimalStr = decimalStr.replace(".00", "")
            if (decimalStr.endsWith(".0")) decimalStr = decimalStr.replace(".0", "")
            if (decimalStr.contains(".") && decimalStr.endsWith("0")) decimalStr = decimalStr.substring(0, decimalStr.length - 1)
        } catch (e: Exception) {
            Logger2.log ("---->" + e.message)
            decimalStr = ""
        }
    }
    return decimalStr
}
/**
 * Applies the same trimming to an already formatted string; null gives an empty string.
 */
fun trimTrailingZeros(input: String?): String {
    var decimalStr = ""
    if (input != null) {
        try {
            decimalStr = input
            if (decimalStr.endsWith(".00")) decimalStr = input.replace(".00", "")
            if (decimalStr.endsWith(".0")) decimalStr = decimalStr.replace(".0", "")
            if (decimalStr.contains(".") && decimalStr.endsWith("0")) decimalStr = decimalStr.substring(0, decimalStr.length - 1)
        } catch (e: Exception) {
            Logger2.log ("---->" + e.message)
            decimalStr = ""
        }
    }
    return decimalStr
}

/** [trimTrailingZeros] called on the string itself. */
@JvmName("trimTrailingZerosOf")
fun String?.trimTrailingZeros(): String = trimTrailingZeros(this)
