/*
 * Report menu action that flips the expanded flag and hides the menu. It then opens ReportActivity
 * with the post id and the author uid as extras.
 */
package app.ui.compose2

import android.content.Intent
import androidx.compose.runtime.MutableState
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.activity.ReportActivity

class ReportClickAction(private val expanded: MutableState<Boolean>, private val menuVisible: MutableState<Boolean>, private val activity: PostDetailActivity, private val viewModel: PostDetailViewModel) : () -> Unit {

    override fun invoke() {
        expanded.value = !expanded.value
        menuVisible.value = false
        val intent = Intent(activity, ReportActivity::class.java)
        intent.putExtra("post_id", viewModel.communityId)
        // The uid is read from the detail's current value at click time, not when the action was
        // built.
        intent.putExtra("post_uid_id", viewModel.mCommunityDetail.value.uid)
        activity.startActivity(intent)
    }
}
