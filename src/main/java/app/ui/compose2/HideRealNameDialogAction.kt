/*
 * Closes the real-name dialog on the edit-info screen by clearing the view model's show flag.
 */
package app.ui.compose2

import belteNia.dcloud.ui.activity.EditInfoActivity

internal class HideRealNameDialogAction(private val activity: EditInfoActivity) :
    Function0<Unit> {

    override fun invoke() {
        activity.mViewModel.mRealNameDialogShow = false
    }
}
