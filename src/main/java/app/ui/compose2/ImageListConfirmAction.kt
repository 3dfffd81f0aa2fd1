package app.ui.compose2

import app.util2.AlertDialogBuilder
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.FeedbackActivity

class ImageListConfirmAction(private val activity: FeedbackActivity, private val images: List<String>) : (AlertDialogBuilder) -> Unit {

    override fun invoke(dialog: AlertDialogBuilder) {
        // Closes the dialog first, then submits the chosen images.
        dialog.dismiss()
        XXPermissions.startPermissionActivity(activity, images)
    }
}
