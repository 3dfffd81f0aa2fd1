/*
 * Calls back once for each new nonzero measured height. It removes itself from the view tree the
 * first time a layout pass reports the same height it last delivered.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * 高度变化监听器
 */
class HeightChangeListener(
    val view: ViewGroup,
    val callback: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    var lastHeight: Int? = null

    override fun onGlobalLayout() {
        lastHeight?.let {
            if (it == view.measuredHeight) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
        }

        // Passes where either dimension is zero are skipped without recording a height, so the
        // first real measurement still triggers the callback.
        if (view.measuredWidth > 0 && view.measuredHeight > 0 && lastHeight != view.measuredHeight) {
            lastHeight = view.measuredHeight
            callback.invoke(view)
        }
    }
}
