/*
 * Binds the color timer to a lifecycle: ON_START replaces the model's timer with a new one, and
 * ON_STOP cancels it.
 */
package app.loading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.base.jetpackmvvm.widget.loading.LoadingViewModel

class TimerLifecycleObserver(private val viewModel: LoadingViewModel) :
    LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Using the current epoch time as the countdown length outlasts any session, so
                // ticking continues until ON_STOP.
                val millisInFuture = System.currentTimeMillis()
                // Cancelling first keeps repeated starts from leaving two timers running.
                viewModel.timer?.cancel()
                viewModel.timer = null
                val timer = ColorCycleTimer(millisInFuture, viewModel = viewModel)
                timer.start()
                viewModel.timer = timer
            }

            Lifecycle.Event.ON_STOP -> {
               viewModel.timer?.cancel()
               viewModel.timer = null
            }

            else -> {}
        }
    }

}
