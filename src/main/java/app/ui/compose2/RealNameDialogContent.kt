/*
 * Shows EditInfoContent in a Compose dialog only while the view model's real-name flag is set;
 * dismissing runs HideRealNameDialogAction.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import belteNia.dcloud.ui.activity.EditInfoActivity

@Composable
fun RealNameDialogContent(activity: EditInfoActivity) {
    if (!activity.mViewModel.mRealNameDialogShow) {
        return
    }

    Dialog(onDismissRequest = HideRealNameDialogAction(activity)) {
        EditInfoContent(activity)
    }
}
