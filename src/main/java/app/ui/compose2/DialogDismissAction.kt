package app.ui.compose2

import app.util2.AlertDialogBuilder

/**
 * A dialog action that only dismisses, for buttons with no further effect.
 */
class DialogDismissAction: Function1<AlertDialogBuilder, Unit> {
    override fun invoke(dialog: AlertDialogBuilder) {
        dialog.dismiss()
    }

}
