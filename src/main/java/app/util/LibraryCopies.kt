// Members moved out of app/util/CryptoUtils.kt, NetUtils.kt and Payment.kt: copies of library
// internals (kotlinx.coroutines channels and continuations, OkHttp's IPv6 host parsing, Alipay's
// trade-token and result helpers) that nothing in the app calls and that only compile against
// those libraries' private classes. Kept out of the build (tools/excluded.txt); see README.
package app.util

import android.content.Context
import android.text.TextUtils
import app.channels.AbstractChannel
import app.channels.ArrayChannel
import app.channels.BufferOverflow
import app.channels.Channel
import app.channels.ConflatedChannel
import app.channels.LinkedListChannel
import app.channels.RendezvousChannel
import app.concurrency.AddressClickHandler
import app.concurrency.ContinuationStackFrame
import app.concurrency.ResumeHelper
import app.context.LogContext
import app.coroutines.AddressCard
import app.coroutines.BaseCoroutine
import app.coroutines.CompletedFailure
import app.coroutines.CoroutineBlock
import app.coroutines.CoroutineLauncher
import app.coroutines.DelayedToggle
import app.crypto.IvBuilder
import app.flow.FlowCollector
import app.flowcontrol.AbortFlowException
import app.httputil.HexUtils
import app.report.ErrorLogger
import app.result.ResultCodes
import app.sink.Buffer
import b8.x_2
import java.net.IDN
import java.net.InetAddress
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineExceptionHandler
import pay.PayTracker
import trade.TradeLog

// Moved out of CryptoUtils (CryptoUtils.kt).
object CryptoUtils {
    /**
     * Maps the requested capacity and overflow policy to one channel kind, passing null as the
     * last constructor argument in every branch; e.g. capacity 5 with SUSPEND reaches the else
     * branch and yields ArrayChannel(5, SUSPEND, null).
     */
    fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): AbstractChannel<E> = when (capacity) {
        // A rendezvous channel has no slot to drop from, so any policy other than SUSPEND gets a
        // one-slot ArrayChannel that applies that policy.
        Channel.RENDEZVOUS -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> RendezvousChannel(null)
            else -> ArrayChannel(1, onBufferOverflow, null)
        }
        // BUFFERED takes CHANNEL_DEFAULT_CAPACITY only with SUSPEND; with any other policy it
        // becomes a one-slot array channel.
        Channel.BUFFERED ->
            ArrayChannel(
                if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                onBufferOverflow,
                null
            ) // uses default capacity with SUSPEND
        // A conflated channel already keeps only the latest element, so any policy other than
        // SUSPEND is rejected with IllegalArgumentException from require.
        Channel.CONFLATED -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(null)
        }
        Channel.UNLIMITED -> LinkedListChannel(null) // ignores onBufferOverflow
        else -> {
            // One slot that drops its oldest element behaves like conflation, so it maps to
            // ConflatedChannel; capacity 1 with any other policy still gets an ArrayChannel.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                ConflatedChannel(null)
            } else {
                ArrayChannel(
                    capacity,
                    onBufferOverflow,
                    null
                )
            }
        }
    }

    /**
     * Decrypts with Triple DES in CBC mode and PKCS5 padding. The key is the UTF-8 bytes of
     * desEdeKey, and the IV comes from IvBuilder.ivBytes for this cipher and desEdeIV. Every
     * exception, such as a bad key length or wrong padding from a wrong key or IV, is swallowed,
     * so null is the only sign of failure.
     */
    fun decryptDesEde(desEdeKey: String, desEdeIV: String, value: ByteArray): ByteArray? {
        try {
            val key: Key = SecretKeySpec(desEdeKey.toByteArray(), "DESede")
            val cipher: Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            val ivParam: AlgorithmParameterSpec = IvParameterSpec(
                IvBuilder.ivBytes(
                    cipher,
                    desEdeIV
                )
            )
            // With DECRYPT_MODE and the same key and IV strings, this reverses encryptDesEde.
            cipher.init(Cipher.DECRYPT_MODE, key, ivParam)
            return cipher.doFinal(value)
        } catch (ignored: Exception) {
        }
        // Reached only when the try block threw.
        return null
    }

    /**
     * Once emit returns, AbortFlowException carrying this collector is thrown, so a collect built
     * on it stops after the first element; an exception from emit itself propagates instead.
     */
    suspend fun emitValue(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
        throw AbortFlowException(collector)
    }

    /**
     * Mirrors decryptDesEde with ENCRYPT_MODE: same key bytes, transformation and IV source, and
     * null on any exception.
     */
    fun encryptDesEde(desEdeKey: String, desEdeIV: String, value: ByteArray): ByteArray? {
        try {
            val key: Key = SecretKeySpec(desEdeKey.toByteArray(), "DESede")
            val cipher: Cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            val ivParam: AlgorithmParameterSpec = IvParameterSpec(
                IvBuilder.ivBytes(
                    cipher,
                    desEdeIV
                )
            )
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParam)
            return cipher.doFinal(value)
        } catch (ignored: java.lang.Exception) {
        }
        return null
    }

    /**
     * Parses input from pos up to limit into 16 bytes, two per group, accepting one "::" and a
     * trailing dotted IPv4 part, and returns null for the malformed forms checked below. Each pass
     * of the loop reads one delimiter and then one hex group.
     */
    fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var b = 0

        // The index where the "::" compression is, or -1 if there is none.
        var compress = -1

        var pos = pos
        // groupOffset is where the next group's digits start; the IPv4 branch also reparses from
        // it.
        var groupOffset = -1
        val input2 = input

        while (pos < limit) {
            if (b == address.size) {
                return null // Too many groups.
            }

            // Read a delimiter.
            if (pos + 2 <= limit && input2.startsWith("::", pos)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) {
                    return null // Multiple "::" delimiters.
                }
                // The "::" itself advances b by one group whose bytes stay zero, and compress
                // marks where the groups after it begin, so the zero run always spans at least one
                // group.
                b += 2
                compress = b
                // A trailing "::", as in "1::", ends the input with no group left to read.
                if (pos + 2 == limit) {
                    break
                }
                groupOffset = pos + 2
            } else {
                // The first group needs no leading ':'; every later group must follow a ':' unless
                // the input switches to IPv4 at a '.'.
                if (b != 0) {
                    // Group separator ":" delimiter, which is required between each two groups.
                    if (!input2.startsWith(":", pos)) {
                        if (input2.startsWith(".", pos)) {
                            // An IPv4-mapped IPv6 address. We're fully through the IPv6 portion of the input.
                            val groupLimit = b - 2
                            var groupIndex = groupLimit
                            var colon = groupOffset
                            var ipv4Valid = false
                            ipv4@ while (true) {
                                if (colon >= limit) {
                                    // We wanted exactly four groups.
                                    ipv4Valid = groupIndex == groupLimit + 4
                                    break
                                }
                                if (groupIndex == address.size) break // Make sure there's space for 4 groups.
                                // The first number has no leading '.', and every later one needs
                                // one.
                                if (groupIndex != groupLimit) {
                                    if (input2[colon] != '.') break // '.' delimiter expected.
                                    colon++
                                }

                                // Read 8-bit decimal integer (1 to 3 digits).
                                var decimal = 0
                                val componentPos = colon
                                while (colon < limit) {
                                    val digit = input2[colon]
                                    if (digit < '0') break
                                    if (digit > '9') break
                                    // A 0 followed by another digit, as in "01", is refused, while
                                    // a lone "0" passes.
                                    if (decimal == 0 && componentPos != colon) {
                                        break@ipv4  // Reject present leading zeros.
                                    }

                                    decimal = decimal * 10 + (digit - '0')
                                    // A number above 255 fails the whole IPv4 part.
                                    if (decimal > 255) {
                                        break@ipv4
                                    }

                                    colon++
                                }

                                if (colon - componentPos == 0) break // No digits.

                                address[groupIndex++] = decimal.toByte()
                            }
                            if (!ipv4Valid) {
                                return null
                            }

                            // Successfully parsed a IPv4-mapped IPv6 address.
                            b += 2 // We've consumed two groups.
                            // The IPv4 part has consumed the input up to limit, so no more groups
                            // follow.
                            break
                        }

                        return null // Unexpected character.
                    }
                    // Skips the ':' so that the group starts after it.
                    pos++
                }
                groupOffset = pos
            }

            // Read a group, one to four hex digits.
            pos = groupOffset
            // Hex digits accumulate four bits at a time; e.g. "db8" gives 0xdb8, stored below as
            // bytes 0x0d and 0xb8.
            var groupValue = 0
            val groupPos = pos
            while (pos < limit) {
                val hexDigit = HexUtils.parseHexDigit(input2[pos])
                if (hexDigit == -1) break
                groupValue = (groupValue shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupPos
            if (groupLength == 0 || groupLength > 4) {
                return null // Group is the wrong size.
            }

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (groupValue ushr 8 and 0xff).toByte()
            address[b++] = (groupValue and 0xff).toByte()
        }

        // All done. Fill the gap caused by "::" compression with zeros if necessary.
        if (b != address.size) {
            if (compress == -1) {
                return null // Too few groups. We wanted exactly 8 without "::" compression.
            }
            // Moves the groups read after "::" to the end and zeroes the gap. E.g. "1::2" leaves b
            // = 6 and compress = 4, so bytes 4-5 move to 14-15 and bytes 4 to 13 are zeroed,
            // giving 1:0:0:0:0:0:0:2. System.arraycopy copes with the overlapping ranges.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        // For an IPv4-mapped address, getByAddress returns an Inet4Address, which canonicalizeHost
        // handles in its 4-byte branch.
        return InetAddress.getByAddress(address)
    }

    /**
     * Runs block with receiver as first argument and scope as second. A thrown exception becomes
     * CompletedFailure, a suspension is passed up unchanged, and any other value goes through
     * scope.tryComplete.
     */
    fun callAndResume(
        scope: ContinuationStackFrame<*>,
        receiver: ContinuationStackFrame<*>,
        block: Function2<*, *, *>
    ): Any? {
        val result = try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Any?, Any?>).invoke(receiver, scope)
        } catch (e: Throwable) {
            CompletedFailure(false, e)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = scope.tryComplete(result)
        // PENDING means completion is still outstanding, so the caller has to suspend as well.
        if (state === DelayedToggle.PENDING) {
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedFailure) {
            // A failure, whether the block's own exception or one the scope reports, is rethrown
            // as its cause.
            throw state.cause
        }
        return DelayedToggle.unbox(state)
    }

    /**
     * IPv6 text is reparsed and reprinted in compressed form, and other text goes through
     * IDN.toASCII and lowercasing; null means the host was rejected.
     */
    fun String.canonicalizeHost(): String? {
        if (contains(":")) {
            // Canonical the ipv6 address by removing [] and compress address.
            val inetAddress = if (startsWith("[") && endsWith("]")) {
                parseIpv6(1, length - 1, this)
            } else {
                parseIpv6(0, length, this)
            } ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups (at least two groups) to compress with "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    var runEnd = i
                    // runEnd advances one whole zero group at a time, so k zero groups give
                    // runLength = 2k bytes.
                    while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                        runEnd += 2
                    }
                    val runLength = runEnd - i
                    // Only runs of at least two groups qualify, and the strict > keeps the first
                    // of equal runs; e.g. 2001:db8:0:0:1:0:0:1 compresses the run at offset 4.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = i
                        longestRunLength = runLength
                    }
                    // The group at runEnd is nonzero or past the end, so it is skipped as well.
                    i = runEnd + 2
                }

                val result = Buffer()
                i = 0
                while (i < address.size) {
                    // At the run's offset the branch hands over a single ':' and skips the run;
                    // the next group adds its own leading ':' to make "::", and a run reaching
                    // byte 16 gets the second ':' here. E.g. 2001:db8:0:0:0:0:0:1 becomes
                    // 2001:db8::1.
                    if (i == longestRunOffset) {
                        result.W(':'.code)
                        i += longestRunLength
                        if (i == 16) {
                            result.W(':'.code)
                        }
                    } else {
                        if (i > 0) {
                            result.W(':'.code)
                        }
                        // Masking with 0xff keeps negative bytes from sign-extending when the two
                        // bytes are joined into one 16-bit value.
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        result.Y(group.toLong())
                        i += 2
                    }
                }
                return result.L()
            }
            // Four bytes means getByAddress turned an IPv4-mapped input into an Inet4Address, so
            // its dotted form is returned.
            if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
            throw AssertionError("Invalid IPv6 address: '$this'")
        }

        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, and the
            // catch turns that into null; Locale.US keeps the lowercasing independent of the
            // device locale.
            val result = IDN.toASCII(this).lowercase(Locale.US)
            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            var invalid = false
            for (c in result) {
                // Control characters up to 0x1f and anything from 0x7f up reject the host.
                if (c <= '\u001f' || c >= '\u007f' || "".indexOf(c) != -1) {
                    invalid = true
                    break
                }
            }
            return if (invalid) {
                null
            } else {
                result
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
}

// Moved out of NetUtils (NetUtils.kt).
object NetUtils {
    /**
     * 正则取字符串
     */
    fun findGroup(text: String, regex: String): String? {
        // Returns group 2 of the first match only, because the loop body returns on its first
        // pass. No match gives "?". So do an invalid regex and a pattern with fewer than two
        // groups, since their exceptions are caught and logged.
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

    fun parseResult(logContext: LogContext?, resp: String): HashMap<String, String> {
        // The fallback map built from code 6001 is returned only when parseKeyValues throws; on
        // success it is discarded.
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
        // The first failure, or one whose cause is this same throwable, creates a new
        // AddressClickHandler; later failures are attached to it as suppressed. Without a failure
        // the passed-in value comes back, possibly null, so the result can feed the next call.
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
            // If the handler itself throws, a RuntimeException wrapping that throwable is
            // reported, with the original exception suppressed. When the handler rethrew the same
            // object, the original is reported alone. Without a handler the exception goes
            // straight to AddressCard.reportException.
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

    fun <T> startCoroutine(
        used: suspend BaseCoroutine<T>.() -> T,
        value: BaseCoroutine<T>,
        receiver: BaseCoroutine<T>
    ) {
        try {
            // The coroutine runs used with value as its receiver and receiver as its completion,
            // and is resumed with Unit through the context's interceptor. If creation or the
            // resume throws, the completion gets the failure and the exception is rethrown.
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
}

// Moved out of Payment.kt.
fun Context.saveTradeToken(tracker: PayTracker, result: String?) {
// The token is parsed and logged, then stored under "pref_trade_token" when non-empty. Any
// throwable is recorded in TradeLog as "SaveTradeTokenError" and logged rather than thrown to the
// caller.
try {
    val tradeToken = result.parseTradeToken()
    ImUtils.logTagged("mspl", "trade token: " + tradeToken)
    // Null or empty tokens are not saved.
    if (!TextUtils.isEmpty(tradeToken)) {
        GroupBuyThirdSection.save(this@saveTradeToken, tracker,  "pref_trade_token", tradeToken)
    }
} catch (ex: Throwable) {
    TradeLog.record(tracker, "biz", "SaveTradeTokenError", ex)
    ImUtils.logStackTrace(ex)
}
}

/**
 * Values of type x_2 become Result.failure; anything else, including null, becomes success.
 */
fun wrapResult(value: Any?): Result<Any?> =
if (value is x_2) {
    Result.failure(value.a)
} else {
    Result.success(value)
}
