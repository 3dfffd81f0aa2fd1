/*
 * Function object that dismisses whichever MaterialDialog it is given.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog

/** Reusable dialog close action. */
class DismissDialogAction3 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) = dialog.dismiss()
}
