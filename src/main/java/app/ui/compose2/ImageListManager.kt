package app.ui.compose2

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * 选图页面的权限申请: asks Android again for permissions the user refused once.
 */
object ImageListManager {
    fun applyPermission(activity: Activity, permissions: List<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }
}
