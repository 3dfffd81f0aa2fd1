/*
 * Disposable-effect body that attaches a lifecycle observer bound to the order-list view model
 * while the effect stays in composition.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.ui.compose2.OrderListLifecycleObserver
import belteNia.dcloud.data.state.OrderListViewModel

class OrderListLifecycleEffect(
    private val owner: LifecycleOwner,
    private val viewModel: OrderListViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = OrderListLifecycleObserver(viewModel)
        owner.lifecycle.addObserver(observer)
        // Removing the observer on dispose means the owner's lifecycle no longer holds it after
        // the effect leaves.
        return scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
