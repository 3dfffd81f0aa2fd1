/*
 * Removes the given lifecycle observer from the owner's lifecycle when the Compose effect is
 * disposed, so the observer stops getting lifecycle events once the effect leaves composition.
 */
package belteNia.dcloud.ui.fragment.tab.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class HomeBannerDisposableEffectResult(
        private val owner: LifecycleOwner,
        private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
