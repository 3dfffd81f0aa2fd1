/*
 * Routes lifecycle events to one of two targets chosen by kind. Kind 0 passes every event and its
 * source to SavedStateRegistry.a, while any other kind reacts only to ON_DESTROY by calling
 * timerDestroy. The target must match its kind, or the cast throws ClassCastException.
 */
package androidx.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import belteNia.dcloud.data.state.PostDetailViewModel

/** Lifecycle observer shared by [SavedStateRegistry] (kind 0) and [PostDetailViewModel] (any other kind). */
class ObserverAdapter(
    val target: Any,
    val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                SavedStateRegistry.a(target as SavedStateRegistry, source, event)
            }

            else -> {
                val screen = target as PostDetailViewModel
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        screen.timerDestroy()
                    }

                    else -> {}
                }
            }
        }
    }
}
