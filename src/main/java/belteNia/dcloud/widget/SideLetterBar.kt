/*
 * Draws A to Z in equal vertical cells and maps each touch to a letter by its height. A press or
 * drag reports a letter only when it changes, to an optional overlay TextView and listener.
 * Lifting or cancelling clears the letter and hides the overlay.
 */
package belteNia.dcloud.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * The letter index beside the city list: touching or sliding over a letter shows it in the
 * overlay view and reports it to the listener; the overlay hides when the finger lifts.
 */
class SideLetterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = 11f * resources.displayMetrics.scaledDensity
    }
    private var overlay: TextView? = null
    private var listener: ((String) -> Unit)? = null
    /**
     * -1 means no letter is under the finger, so the next press reports even the letter reported
     * last time.
     */
    private var current = -1

    fun setOverlay(overlay: TextView) {
        this.overlay = overlay
        overlay.visibility = GONE
    }

    fun setOnLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each letter is centred in a cell of height/26; subtracting half of descent plus ascent
        // shifts the baseline so the glyph's middle sits on the cell's middle.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: on a 520 px bar, a touch at y 130 gives 130/520*26 = 6.5, truncated to 6, which
        // is "G". Touches above or below the bar clamp to A or Z.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (index != current) {
                current = index
                overlay?.apply {
                    text = letters[index]
                    visibility = VISIBLE
                }
                listener?.invoke(letters[index])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                overlay?.visibility = GONE
            }
        }
        // Consuming every event keeps the move and up events coming to this view after the down.
        return true
    }
}
