package app.ui.compose2

import app.util2.AlertDialogBuilder

class DismissDialogAction : (AlertDialogBuilder) -> Unit {

    override fun invoke(dialog: AlertDialogBuilder) {
        // Closes the dialog with no further action or result.
        dialog.dismiss()
    }
}
