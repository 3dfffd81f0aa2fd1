package app.ui.compose2

import app.util2.AlertDialogBuilder

/**
 * Callback adapter that closes whichever builder's dialog it is handed.
 */
class DismissDialogAction2 : (AlertDialogBuilder) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder) {
        dialog.dismiss()
    }
}
