package app.ui.compose2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.data.state.GroupBuyViewModel

/**
 * Lifecycle observer that cancels the viewmodel's timer when the lifecycle owner is destroyed.
 */
class CancelTimerOnDestroyObserver(
    private val viewModel: GroupBuyViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_DESTROY cancels, so the timer keeps running through pause and stop and ends
            // with the owner.
            Lifecycle.Event.ON_DESTROY -> viewModel.cancelTimer()
            else -> { /* ignore other lifecycle events */ }
        }
    }
}
