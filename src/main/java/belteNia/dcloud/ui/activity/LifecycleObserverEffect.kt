package belteNia.dcloud.ui.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.data.state.PostDetailViewModel

/** Registers a lifecycle observer for the view model and removes it when disposed. */
internal class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val model: PostDetailViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = androidx.savedstate.a_2(model, 1)
        // Each call adds a fresh observer. The returned result removes that same instance, so
        // every add is paired with one remove.
        owner.lifecycle.addObserver(observer)
        return DisposeLifecycleObserver(owner, observer)
    }
}
