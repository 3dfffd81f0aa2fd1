/*
 * Lifecycle observer that cancels the GoodsViewModel's timer when its owner is destroyed and
 * ignores every other event; it acts only once it is added to a lifecycle.
 */
package app.ui.compose2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.data.state.GoodsViewModel

class GoodsTimerObserver(private val viewModel: GoodsViewModel) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                viewModel.cancelTimer()
            }
            else -> {
            }
        }
    }
}
