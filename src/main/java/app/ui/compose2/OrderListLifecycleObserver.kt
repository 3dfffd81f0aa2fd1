/*
 * Calls the order-list timer's destroy method on the view model when the observed lifecycle
 * reaches ON_DESTROY, and ignores every other event.
 */
package app.ui.compose2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.data.state.OrderListViewModel

class OrderListLifecycleObserver(private val orderListViewModel: OrderListViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                orderListViewModel.orderListTimerDestroy()
            }
            else -> Unit
        }
    }
}
