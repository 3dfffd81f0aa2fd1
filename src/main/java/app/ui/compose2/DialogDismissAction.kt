/*
 * Dialog button action whose only effect is closing the MaterialDialog it receives.
 */
package app.ui.compose2

import com.afollestad.materialdialogs.MaterialDialog

class DialogDismissAction: Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }

}
