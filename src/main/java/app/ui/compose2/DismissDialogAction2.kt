/*
 * Function object that dismisses whichever MaterialDialog it is given.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogAction2 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
