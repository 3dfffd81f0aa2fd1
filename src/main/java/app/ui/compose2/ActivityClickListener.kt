/*
 * Click listener that, for mode 0, triggers back navigation on a CommunityActivityListActivity and
 * otherwise dismisses an EditInfoActivity's gender picker.
 */
package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.CommunityActivityListActivity
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.base.base.BaseActivity

class ActivityClickListener(private val activity: BaseActivity<*, *>, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Each branch casts activity, so mode must match the activity's class or a
        // ClassCastException is thrown.
        when (mode) {
            0 -> {
                (activity as CommunityActivityListActivity).onBackPressed()
            }

            else -> {
                (activity as EditInfoActivity).mGenderPickView.dismiss()
            }
        }
    }
}
