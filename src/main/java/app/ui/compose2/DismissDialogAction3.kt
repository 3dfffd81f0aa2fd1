package app.ui.compose2

import app.util2.AlertDialogBuilder

/** Reusable dialog close action. */
class DismissDialogAction3 : (AlertDialogBuilder) -> Unit {
    /**
     * Holds no state, so one instance can close any dialog.
     */
    override fun invoke(dialog: AlertDialogBuilder) = dialog.dismiss()
}
