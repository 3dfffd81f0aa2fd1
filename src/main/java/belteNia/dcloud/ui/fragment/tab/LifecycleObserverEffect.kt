package belteNia.dcloud.ui.fragment.tab

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import observer.MineLifecycleObserver

/**
 * Registers a lifecycle observer on the owner and removes it again on dispose.
 */
class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val frg: MineFrg
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Each run creates its own observer and hands that same instance to the disposable for
     * removal.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = MineLifecycleObserver(frg, 1)
        owner.lifecycle.addObserver(observer)
        return CaptainDataViewDisposable(owner, observer)
    }
}
