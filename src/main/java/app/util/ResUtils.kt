package app.util

import androidx.annotation.StringRes
import com.base.jetpackmvvm.base.BaseApp

/** Resource look-ups through the Application context. */
object ResUtils {
    fun getString(@StringRes resId: Int): String = BaseApp.mContext.getString(resId)
}
