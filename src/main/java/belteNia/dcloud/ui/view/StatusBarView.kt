/*
 * A blank view whose measured height is always ImmersionBar's status bar height, whatever the
 * parent asks for; its width follows the normal measure spec.
 */
package belteNia.dcloud.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * 状态栏占位：高度等于系统状态栏，让下面的内容从状态栏下方开始
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), ImmersionBar.getStatusBarHeight(context))
    }
}
