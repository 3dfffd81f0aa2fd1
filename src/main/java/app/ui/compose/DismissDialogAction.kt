/*
 * Dialog callback that only closes the MaterialDialog it is given.
 */
package app.ui.compose

import com.afollestad.materialdialogs.MaterialDialog

internal class DismissDialogAction : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }

}
