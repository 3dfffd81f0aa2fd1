/*
 * Calls back once for each new measured width, but only while both dimensions are positive. It
 * removes itself from the view tree the first time a layout pass reports the same width it last
 * delivered.
 */
package app.view

import android.view.View
import android.view.ViewTreeObserver

/**
 * 宽度变化监听器
 */
class WidthChangeListener(
    val view: View,
    val callback: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    var lastWidth: Int? = null

    override fun onGlobalLayout() {
        lastWidth?.let {
            if (it == view.measuredWidth) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
        }

        // Zero-size passes are skipped without recording a width, so the first real measurement
        // still fires the callback.
        if (view.measuredWidth > 0 && view.measuredHeight > 0 && lastWidth != view.measuredWidth) {
            lastWidth = view.measuredWidth
            callback.invoke(view)
        }
    }
}
