/*
 * Lifecycle observer that switches the auto-scroll loop on and off. On resume it scrolls to the
 * top, clears the stop flag and bumps timeState to start scrolling. On pause it scrolls to the top
 * and sets the flag so the loop stops. Other events are ignored.
 */
package app.button

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LifecycleAutoScrollObserver(private val scope: CoroutineScope,
                                           private val listState: LazyListState,
                                           private val stopState: MutableState<Boolean>,
                                           private val timeState: MutableState<Long>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scope.launch { ScrollToTopResetCoroutine(listState, stopState, timeState) }
            }
            Lifecycle.Event.ON_PAUSE ->  {
                scope.launch { ScrollToTopCoroutine(listState, stopState) }
            }
            else -> {}
        }
    }
}
