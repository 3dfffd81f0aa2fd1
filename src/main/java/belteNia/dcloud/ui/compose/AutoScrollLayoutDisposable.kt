package belteNia.dcloud.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AutoScrollLayoutDisposable(
    val owner: LifecycleOwner,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Detaches the observer when the effect ends, so the lifecycle stops notifying it.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
