package app.startup

import b8.g0_2
import b8.m1
import b8.w1_2
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class ScopedCoroutineScope(context: w1_2) : g0_2, Closeable {
    override val coroutineContext: CoroutineContext = e2.b.a() + context + LoadStateItems()

    // Cancels every child job of this scope's job.
    override fun close() {
        // A null job makes close do nothing. Only the children are cancelled here.
        coroutineContext[m1.b.a]?.c()?.forEach { it.cancel(null) }
    }
}
