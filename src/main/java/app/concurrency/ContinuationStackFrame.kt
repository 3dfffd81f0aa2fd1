/*
 * Runs as a coroutine in its own context while wrapping a caller's continuation, and hands its
 * result to that continuation either directly or through the continuation's dispatcher. It reports
 * no stack trace element of its own, and stack walks continue into the wrapped continuation when
 * it is a stack frame.
 */
package app.concurrency

import app.util.g_2
import b8.a_2
import app.concurrency.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationStackFrame<T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext
) : a_2<T>(context, true),
    CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override fun S(): Boolean = true

    // Resumes the wrapped continuation directly with the final state.
    override fun f0(result: Any?) {
        continuation.resumeWith(g_2.l(result))
    }

    // Resumes the wrapped continuation through its dispatcher.
    override fun r(result: Any?) {
        h_2.a(continuation.intercepted(), g_2.l(result), null)
    }
}
