package dialog

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import belteNia.dcloud.R
import com.hjq.permissions.XXPermissions

/**
 * Tells that the permissions were denied and offers the app's page of the system settings, where
 * they can be granted by hand; cancel only closes it.
 */
object PermissionSettingsDialog {
    fun show(activity: Activity, permissions: List<String>) {
        MaterialDialog(activity).show {
            title(R.string.permission_denied_title)
            message(R.string.setting_denied_message)
            positiveButton(R.string.go_to_settings) {
                XXPermissions.startPermissionActivity(activity, permissions)
            }
            negativeButton(R.string.cancel)
        }
    }
}
