package app.ui.compose

import app.util2.AlertDialogBuilder

/**
 * Dialog button action that only closes the dialog.
 */
internal class DismissDialogAction : Function1<AlertDialogBuilder, Unit> {
    override fun invoke(dialog: AlertDialogBuilder) {
        dialog.dismiss()
    }

}
