/*
 * Creates one shared coroutine scope on first use, on Dispatchers.Main.immediate. Blocks are
 * launched from it on the IO dispatcher, or run on the main thread.
 */
package app.startup

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

object GlobalScopeLauncher {
    @JvmField
    var sInstance = AtomicReference<Any>()


    fun globalScope(): CoroutineScope {
        @Suppress("UNCHECKED_CAST")
        var instance = sInstance.get() as CoroutineScope?
        if (instance != null) return instance
        // Racing callers may each build a scope, but compareAndSet stores only the first one, and
        // every caller returns the stored scope.
        val scope = ScopedCoroutineScope(Dispatchers.Main.immediate)
        while (true) {
            if (sInstance.compareAndSet(null, scope)) return scope
            instance = sInstance.get() as CoroutineScope? ?: continue
            return instance
        }
    }

    fun launch(block: () -> Unit) {
        globalScope().launch(Dispatchers.IO) { block() }
    }

    fun runOnMainOrGlobal(block: () -> Unit) {
        // Runs inline on the main thread. Elsewhere it launches on Dispatchers.Main.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the block runs synchronously, so its effects are visible as soon
            // as the call returns.
            block()
        } else {
            globalScope().launch(Dispatchers.Main) {
                block()
            }
        }
    }
}
