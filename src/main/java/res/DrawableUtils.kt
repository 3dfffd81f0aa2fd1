package res

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.base.jetpackmvvm.base.BaseApp

/** The app's strings and drawables read outside a view's context (list items, spans). */
object DrawableUtils {
    fun getText(@StringRes id: Int): String = BaseApp.mContext.getString(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(BaseApp.mContext, id)
}
