package app.ui.compose2

import android.view.View

/**
 * Set on each bottom tab: consumes the long press, so no tooltip pops up over the tab bar.
 */
class LongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
