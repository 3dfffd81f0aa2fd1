package app.ui.compose2

import app.util2.AlertDialogBuilder
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.EditInfoActivity

class DialogConfirmAction(val list: List<String>, val activity: EditInfoActivity) :
    Function1<AlertDialogBuilder, Unit> {
    /**
     * Closes the dialog before handing the list to RefundSubmitter.
     */
    override fun invoke(dialog: AlertDialogBuilder) {
        dialog.dismiss()
        XXPermissions.startPermissionActivity(activity, list)
    }

}
