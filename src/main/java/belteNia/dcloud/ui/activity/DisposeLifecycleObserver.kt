package belteNia.dcloud.ui.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Result of the lifecycle DisposableEffect; on dispose it removes the lifecycle observer again.
 */
internal class DisposeLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change; without it the observer would
     * keep receiving events.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
