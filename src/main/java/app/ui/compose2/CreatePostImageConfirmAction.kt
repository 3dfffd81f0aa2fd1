package app.ui.compose2

import app.util2.AlertDialogBuilder
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.CreatePostActivity

class CreatePostImageConfirmAction(private val activity: CreatePostActivity, private val images: List<String>) : (AlertDialogBuilder) -> Unit {

    override fun invoke(dialog: AlertDialogBuilder) {
        // Closes the dialog first, then submits the images from the post screen.
        dialog.dismiss()
        XXPermissions.startPermissionActivity(activity, images)
    }
}
