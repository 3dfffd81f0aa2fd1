/*
 * Click listener where kind selects the target's type: 0 calls onBackPressed on a
 * MyCommunityActivity, and any other value dismisses a HomeActivityDialogFragment.
 */
package app.ui.compose2

import android.view.View
import belteNia.dcloud.ui.activity.MyCommunityActivity
import belteNia.dcloud.ui.dialog.HomeActivityDialogFragment

class DispatchingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A target whose type does not match kind throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as MyCommunityActivity
                activity.onBackPressed()
            }
            else -> {
                val dialog = target as HomeActivityDialogFragment
                dialog.dismiss()
            }
        }
    }
}
