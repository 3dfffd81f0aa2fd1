/*
 * Dialog button action that only dismisses the dialog it receives.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogAction : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
