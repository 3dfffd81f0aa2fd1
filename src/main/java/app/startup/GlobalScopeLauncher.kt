package app.startup

import android.os.Looper
import b8.g0_2
import b8.h_2
import b8.s0
import app.concurrency.o_2
import java.util.concurrent.atomic.AtomicReference

object GlobalScopeLauncher {
    @JvmField
    var sInstance = AtomicReference<Any>()


    /**
     * Creates one shared scope lazily. In a race, several scopes may be built, but every caller
     * gets the first one stored.
     */
    fun globalScope(): g0_2 {
        @Suppress("UNCHECKED_CAST")
        var instance = sInstance.get() as g0_2?
        if (instance != null) return instance
        val scope = ScopedCoroutineScope(o_2.a.immediate)
        while (true) {
            if (sInstance.compareAndSet(null, scope)) return scope
            // A null read after a failed CAS retries the loop.
            instance = sInstance.get() as g0_2? ?: continue
            return instance
        }
    }

    fun launch(block: () -> Unit) {
        h_2.b(globalScope(), s0.b_3) { block() }
    }

    fun runOnMainOrGlobal(block: () -> Unit) {
        // Runs inline on the main thread. Elsewhere it launches on o_2.a.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            h_2.b(globalScope(), o_2.a) {
                block()
            }
        }
    }
}
