/*
 * Undoes a lifecycle registration: LifecycleObserverEffect adds a MineLifecycleObserver to the
 * owner and returns this object, whose dispose removes that same observer.
 */
package belteNia.dcloud.ui.fragment.tab

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import observer.MineLifecycleObserver

/**
 * Disposable effect result that removes the observer from the owner's lifecycle.
 */
class CaptainDataViewDisposable(
    private val lifecycleOwner: LifecycleOwner,
    observer: MineLifecycleObserver
) : DisposableEffectResult {
    /**
     * Stored under the LifecycleEventObserver type, so MineLifecycleObserver must implement that
     * interface.
     */
    private val observer: LifecycleEventObserver = observer

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
