/*
 * Holds a fixed stack trace mode of 0 and two class names. Each name is looked up when the object
 * loads, and a literal name is used if the lookup throws.
 */
package app.concurrency

object StackTraceNames {

    val STACK_TRACE_MODE = run {
        0
    }

    private val baseContinuationName: String? = try {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    } catch (e: Throwable) {
        "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
    }

    private val stackRecoveryName: String? = try {
        StackTraceNames::class.java.canonicalName
    } catch (e: Throwable) {
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    }
}
