package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.base.jetpackmvvm.base.BaseApp

/** Short toasts over the app context; calls from other threads are shown on the main thread. */
object ToastUtils {
    val handler = Handler(Looper.getMainLooper())

    fun show(msg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.mContext, msg, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { show(msg) }
        }
    }

    fun show(@StringRes stringRes: Int) = show(BaseApp.mContext.getString(stringRes))

    fun showToast(msg: String) = show(msg)

    fun showShort(msg: String) = show(msg)

    fun toast(msg: String) = show(msg)

    fun toast(@StringRes resId: Int) = show(resId)

    fun showMessage(msg: String) = show(msg)

    fun showMessage(@StringRes resId: Int) = show(resId)

    fun showToastByRes(@StringRes resId: Int) = show(resId)
}
