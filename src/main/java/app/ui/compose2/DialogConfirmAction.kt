/*
 * Dialog button action that first closes the MaterialDialog and then uses XXPermissions to open
 * the permission settings page for the given permission list.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.EditInfoActivity

class DialogConfirmAction(val list: List<String>, val activity: EditInfoActivity) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        XXPermissions.startPermissionActivity(activity, list)
    }

}
