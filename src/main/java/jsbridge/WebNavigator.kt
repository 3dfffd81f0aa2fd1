package jsbridge

import android.content.Intent
import app.activities.ActivityStack
import belteNia.dcloud.app.App
import belteNia.dcloud.ui.activity.WebViewActivity

/**
 * Opens a web page (http(s) or file:///android_asset) in WebViewActivity, which loads the
 * "jump_url" extra. One shared instance, reached as instance, getInstance(), get() or Holder.get().
 */
class WebNavigator private constructor() {

    /**
     * Starts from the top activity; with none (e.g. from a push receiver) the Application starts
     * it in a new task.
     */
    fun open(url: String) {
        val top = ActivityStack.getTopActivity()
        val intent = Intent(top ?: App.mContext, WebViewActivity::class.java)
        intent.putExtra("jump_url", url)
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.mContext.startActivity(intent)
        } else {
            top.startActivity(intent)
        }
    }

    object Holder {
        private val INSTANCE = WebNavigator()

        fun get(): WebNavigator = INSTANCE
    }

    companion object {
        val instance: WebNavigator
            @JvmName("instance") get() = Holder.get()

        fun getInstance(): WebNavigator = Holder.get()

        fun get(): WebNavigator = Holder.get()
    }
}
