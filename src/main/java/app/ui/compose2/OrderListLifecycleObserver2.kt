/*
 * Lifecycle observer that stops the OrderListViewModel countdown timer when its owner reaches
 * ON_DESTROY; every other lifecycle event is ignored. It only takes effect once it is added to the
 * owner's lifecycle.
 */
package app.ui.compose2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.data.state.OrderListViewModel

/**
 * 页面销毁时取消倒计时
 */
class OrderListLifecycleObserver2(val viewModel: OrderListViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                viewModel.timerDestroy()
            }
            else -> {

            }
        }
    }

}
