/*
 * Waits for a pre-draw pass in which ViewSizeUtils yields a size, then unregisters itself and
 * resumes the waiting coroutine with that size.
 */
package size

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PreDrawListener<T : View>(
    val view: ViewSizeSource<T>,
    val observer: ViewTreeObserver,
    val continuation: CancellableContinuation<Size2>
) : ViewTreeObserver.OnPreDrawListener {

    var resumed = false

    override fun onPreDraw(): Boolean {
        val size = ViewSizeUtils.size(view)
        if (size != null) {
            // A dead observer cannot remove listeners, so the view's current observer is used
            // instead.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            } else {
                view.view.viewTreeObserver.removeOnPreDrawListener(this)
            }

            // Guards against resuming twice, which the continuation rejects.
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        return true
    }
}
