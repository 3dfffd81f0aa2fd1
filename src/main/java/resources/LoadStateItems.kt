package resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * 图片加载状态的占位图
 */
object LoadStateItems {
    /**
     * The drawable the context's theme sets for the attribute, shown while an image loads; null
     * when there is no context or the theme sets none.
     */
    @JvmStatic
    fun createPlaceholder(attr: Int, context: Context?): Drawable? {
        val value = TypedValue()
        if (context == null || !context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return null
        }
        return ContextCompat.getDrawable(context, value.resourceId)
    }
}
