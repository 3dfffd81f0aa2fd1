/*
 * Measures a view's size, returning at once when ViewSizeUtils can compute it and otherwise
 * suspending until a later pre-draw pass can. A PreDrawListener performs the resume, and
 * cancellation removes that listener.
 */
package size

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver<T : View>(
    override val view: T,
    override val includesPadding: Boolean
) : ViewSizeSource<T> {

    override suspend fun size(): Size2 {
        val existingSize = ViewSizeUtils.size(this)
        // Fast path: both sides already resolve, so no listener is registered.
        if (existingSize != null) return existingSize

        return suspendCancellableCoroutine<Size2> { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Detaches the listener when the coroutine is cancelled, falling back to the view's
            // current observer if the captured one has died.
            continuation.invokeOnCancellation {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSizeResolver<*>) return false
        if (view != other.view) return false
        if (includesPadding != other.includesPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + includesPadding.hashCode()
        return result
    }

}
