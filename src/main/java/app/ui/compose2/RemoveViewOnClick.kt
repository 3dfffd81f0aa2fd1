/*
 * On click, removes the anchor view from its parent, which must be a FrameLayout or the cast
 * throws.
 */
package app.ui.compose2

import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.RelativeLayout

internal class RemoveViewOnClick(
    private val targetView: ViewParent,
    private val anchorView: RelativeLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (targetView as FrameLayout).removeView(anchorView)
    }
}
