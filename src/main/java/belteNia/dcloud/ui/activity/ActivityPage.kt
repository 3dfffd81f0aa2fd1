package belteNia.dcloud.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts a screen of this app: builds the intent for [page], lets the caller add its extras, and
 * starts it from [context] (a non-activity context gets FLAG_ACTIVITY_NEW_TASK).
 */
object ActivityPage {
    fun startTo(context: Context, page: Class<out Activity>, extras: Intent.() -> Unit = {}) {
        val intent = Intent(context, page).apply(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
