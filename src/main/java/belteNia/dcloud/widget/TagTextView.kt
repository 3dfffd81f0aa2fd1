/*
 * Builds one spannable from the tags and the title. Each tag is covered by a TagSpan and followed
 * by a plain space, then the title follows. TagSpan replaces a tag's glyphs with a rounded box
 * whose text is 80% of the view's text size. getSize and draw measure with the same scaled paint,
 * so the width reserved matches the box drawn.
 */
package belteNia.dcloud.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A title led by small rounded tags (e.g. "3件团"): setTagText draws each tag as a filled label
 * before the text.
 */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTagText(text: String?, tags: List<String>) {
        val builder = SpannableStringBuilder()
        for (tag in tags) {
            val start = builder.length
            builder.append(tag)
            builder.setSpan(TagSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The space lies outside the span, so a gap separates each box from the next box or
            // the title.
            builder.append(" ")
        }
        // A null title leaves only the tags.
        builder.append(text ?: "")
        setText(builder)
    }

    /** The tag label: white text on an orange rounded box, a little smaller than the title. */
    private inner class TagSpan : ReplacementSpan() {
        private val density = resources.displayMetrics.density
        private val padding = 4 * density

        /**
         * The width is the scaled text's width plus 4 dp on each side. fm is left untouched, so
         * the line height still comes from the view's own font.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            (tagPaint(paint).measureText(text, start, end) + 2 * padding).toInt()

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val tagPaint = tagPaint(paint)
            val width = tagPaint.measureText(text, start, end) + 2 * padding
            val metrics = tagPaint.fontMetrics
            // The box runs from the scaled font's ascent to its descent around the line's baseline
            // y, extended by one dp at each end.
            val boxTop = y + metrics.ascent - density
            val boxBottom = y + metrics.descent + density
            tagPaint.color = Color.parseColor("#FF772E")
            canvas.drawRoundRect(RectF(x, boxTop, x + width, boxBottom), 3 * density, 3 * density, tagPaint)
            tagPaint.color = Color.WHITE
            canvas.drawText(text, start, end, x + padding, y.toFloat(), tagPaint)
        }

        /**
         * This paint is a copy, so changing its size and colour never alters the paint the
         * TextView passes in.
         */
        private fun tagPaint(paint: Paint) = Paint(paint).apply { textSize = paint.textSize * 0.8f }
    }
}
