/*
 * Dialog button action that closes the dialog and opens the system app-details settings screen for
 * this app, where its permissions can be changed.
 */
package app.ui.compose

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import belteNia.dcloud.ui.fragment.tab.HomeFrg

internal class OpenSettingsDialogAction(private val homeFrag: HomeFrg) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        homeFrag.requireActivity().let { activity ->
            val intent =
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package URI naming this app's package tells the settings screen which app
                    // to show.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
            activity.startActivity(intent)
        }
    }
}
