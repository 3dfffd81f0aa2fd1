/*
 * Custom view that fills a single-colour block whose bottom edge bulges downward in a curve.
 * onSizeChanged builds the rectangle, onDraw fills it together with a curved shape beneath it, and
 * setPaintColor changes the shared paint and redraws.
 */
package belteNia.dcloud.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.R

class HomeArcWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private val path = Path()
    private val paint: Paint = Paint()
    /**
     * Fraction of the height where the straight part ends; with height 100 the rectangle bottom
     * and curve ends sit at y=80.
     */
    private val curveRatio = 0.8f
    private var bounds: RectF? = null

    init {
        paint.color = ContextCompat.getColor(BaseApp.mContext, R.color.colorPrimary)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(0f, height * curveRatio)
        // The curve's midpoint is a quarter of each end plus half the control point: 0.25·80 +
        // 0.5·120 + 0.25·80 = 100, so it just reaches the bottom edge.
        path.quadTo(width * 0.5f, height * 1.2f, width.toFloat(), height * curveRatio)
        //绘制背景
        canvas.drawPath(path, paint)
        // Requires onSizeChanged to have already set bounds, since the non-null assertion fails on
        // a null value.
        canvas.drawRect(bounds!!, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = RectF(0f, 0f, width.toFloat(), height * curveRatio)
    }

    /**
     * 改变绘制颜色
     */
    fun setPaintColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }
}
