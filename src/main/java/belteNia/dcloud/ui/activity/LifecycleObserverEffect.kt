package belteNia.dcloud.ui.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.data.state.PostDetailViewModel

/** Registers a lifecycle observer for the view model and removes it when disposed. */
internal class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val model: PostDetailViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Stops the auction countdown when the owner is destroyed (the R8-merged observer in
        // androidx/savedstate/ObserverAdapter.kt, kind 1, which stays out of the build).
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) model.timerDestroy()
        }
        // Each call adds a fresh observer. The returned result removes that same instance, so
        // every add is paired with one remove.
        owner.lifecycle.addObserver(observer)
        return DisposeLifecycleObserver(owner, observer)
    }
}
