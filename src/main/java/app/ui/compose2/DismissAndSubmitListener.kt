/*
 * A MaterialDialog callback that dismisses the dialog it receives, then opens the XXPermissions
 * permission screen for the held activity.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.ApplyRefundActivity

class DismissAndSubmitListener(
    private val activity: ApplyRefundActivity,
    private val selectedItems: List<String>
    ) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        // Runs after dismiss, passing the stored selectedItems unchanged as the permission list.
        XXPermissions.startPermissionActivity(activity, selectedItems)
    }

}
