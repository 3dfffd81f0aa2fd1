package app.ui.compose2

import app.util2.AlertDialogBuilder
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.ApplyRefundActivity

class DismissAndSubmitListener(
    private val activity: ApplyRefundActivity,
    private val selectedItems: List<String>
    ) : (AlertDialogBuilder) -> Unit {

    /**
     * Dismisses first, so the dialog is closed even if submitting throws.
     */
    override fun invoke(dialog: AlertDialogBuilder) {
        dialog.dismiss()
        XXPermissions.startPermissionActivity(activity, selectedItems)
    }

}
