// Stand-in for WheelView (com.contrarywind, not served by Maven Central): a vertical wheel that
// draws its adapter's items around the selected one; a drag or a tap above or below the centre
// moves the selection and tells the listener. Written from the app's layouts and calls.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var adapter: WheelAdapter<*>? = null
        private set
    var currentItem = 0
        private set
    private var isOptions = false
    private var listener: OnItemSelectedListener? = null
    private var itemHeight = 36 * resources.displayMetrics.density
    private var visible = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private var downY = 0f

    fun setAdapter(adapter: WheelAdapter<*>?) {
        this.adapter = adapter
        currentItem = currentItem.coerceIn(0, maxOf(0, count() - 1))
        requestLayout()
        invalidate()
    }

    fun setCurrentItem(index: Int) {
        currentItem = index.coerceIn(0, maxOf(0, count() - 1))
        invalidate()
    }

    fun setIsOptions(options: Boolean) {
        isOptions = options
    }

    /** Rows are this many times the text height apart. */
    fun setLineSpacingMultiplier(multiplier: Float) {
        itemHeight = paint.textSize * multiplier
        requestLayout()
    }

    /** Shows this many rows (an even count gets one more, so the selected row stays in the middle). */
    fun setItemsVisibleCount(count: Int) {
        visible = if (count % 2 == 0) count + 1 else count
        requestLayout()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun getItemText(index: Int): String = adapter?.getItem(index)?.toString() ?: ""

    private fun count() = adapter?.getItemsCount() ?: 0

    private fun select(index: Int) {
        val target = index.coerceIn(0, maxOf(0, count() - 1))
        if (target == currentItem || count() == 0) return
        currentItem = target
        invalidate()
        // Tells the listener at once; the library's wheel does so shortly after scrolling stops.
        listener?.onItemSelected(target)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * visible).toInt(), heightMeasureSpec))
    }

    /**
     * Draws the rows flat, unlike the library's wheel, which curves them as on a drum.
     */
    override fun onDraw(canvas: Canvas) {
        val centre = height / 2f
        for (offset in -visible / 2..visible / 2) {
            val index = currentItem + offset
            if (index !in 0 until count()) continue
            paint.color = if (offset == 0) Color.BLACK else Color.GRAY
            val y = centre + offset * itemHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(getItemText(index), width / 2f, y, paint)
        }
        paint.color = Color.LTGRAY
        canvas.drawLine(0f, centre - itemHeight / 2, width.toFloat(), centre - itemHeight / 2, paint)
        canvas.drawLine(0f, centre + itemHeight / 2, width.toFloat(), centre + itemHeight / 2, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> {
                val moved = downY - event.y
                // Jumps by whole rows on release, with none of the library's fling or smooth
                // scrolling; a drag under half a row counts as a tap on the row it hits.
                val steps = if (Math.abs(moved) > itemHeight / 2) Math.round(moved / itemHeight)
                else Math.round((event.y - height / 2f) / itemHeight)
                select(currentItem + steps)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
