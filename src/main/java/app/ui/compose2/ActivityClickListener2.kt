/*
 * Routes a view click by a type code: type 0 closes the BindCommunityActivity, and any other type
 * cancels EditInfoActivity's picture dialog and starts image picking with true.
 */
package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.BindCommunityActivity
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.base.base.BaseActivity

class ActivityClickListener2(private val activity: BaseActivity<*, *>, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Each branch casts the stored activity, so a mismatched type and activity pair throws
        // ClassCastException on click.
        when (type) {
            0 -> (activity as BindCommunityActivity).finish()
            else -> {
                (activity as EditInfoActivity).picSelectDialog?.cancel()
                (activity as EditInfoActivity).pickImage(true)
            }
        }
    }
}
