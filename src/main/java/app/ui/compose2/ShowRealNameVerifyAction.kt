/*
 * Action that clears the view model's real-name dialog flag, then launches RealNameVerifyActivity
 * through the activity's activityLauncher.
 */
package app.ui.compose2

import android.content.Intent
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.activity.RealNameVerifyActivity

class ShowRealNameVerifyAction(private val activity: EditInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.mRealNameDialogShow = false

        val intent = Intent(activity, RealNameVerifyActivity::class.java)
        activity.activityLauncher.launch(intent)
    }
}
