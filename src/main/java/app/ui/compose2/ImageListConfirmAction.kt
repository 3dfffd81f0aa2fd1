/*
 * Confirm action started from FeedbackActivity: it dismisses the dialog first, then opens the
 * XXPermissions settings screen with images as the list.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.ui.activity.FeedbackActivity

class ImageListConfirmAction(private val activity: FeedbackActivity, private val images: List<String>) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        XXPermissions.startPermissionActivity(activity, images)
    }
}
