/*
 * Reserves a gap under every row except the last and paints the drawable into that gap. The height
 * is fixed when the decoration is built. getItemOffsets sizes the gap and onDraw fills it, and
 * both skip the rows that isLast reports.
 */
package belteNia.dcloud.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线: draws the builder's drawable under every row of a vertical list except the last one.
 */
class HorizontalDividerItemDecoration(builder: Builder) : RecyclerView.ItemDecoration() {
    private val drawable: Drawable? = builder.dividerProvider?.drawable
    /**
     * Example: size(2) gives 2 px. With no size, or a negative one, a drawable 1 px tall gives 1.
     * With neither a size nor a drawable, the height is 0.
     */
    private val height: Int = builder.sizeProvider?.size?.takeIf { it >= 0 } ?: drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, counts as last, so it gets
        // no gap and no divider.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The divider starts below the row's bottom margin and spans the list's width inside
            // its horizontal padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
            divider.draw(c)
        }
    }

    class Builder(private val context: Context) {
        var dividerProvider: DrawableDivider? = null
        var sizeProvider: DividerSize? = null

        fun drawable(@DrawableRes id: Int) = apply { dividerProvider = DrawableDivider(ContextCompat.getDrawable(context, id)) }

        fun size(px: Int) = apply { sizeProvider = DividerSize(px) }
    }
}

/** The divider's picture. */
class DrawableDivider(val drawable: Drawable?)

/** The divider's height in px; below 0 the drawable's own height. */
class DividerSize(val size: Int = -1)
