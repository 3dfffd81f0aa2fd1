/*
 * Dialog confirm action that closes the dialog first, then opens the XXPermissions settings screen
 * from CreatePostActivity, passing images as the permission list.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.CreatePostActivity

class CreatePostImageConfirmAction(private val activity: CreatePostActivity, private val images: List<String>) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        XXPermissions.startPermissionActivity(activity, images)
    }
}
