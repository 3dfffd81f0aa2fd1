/*
 * Toggles the like state of the loaded post in place and then reports the new state through the
 * app-wide view model. The fields are changed on the entity held in detail, not on a new copy.
 */
package app.postdetail.ui

import androidx.compose.runtime.MutableState
import app.startup.ViewModels.appViewModel
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel

class LikeClickAction(
    private val expanded: MutableState<Boolean>,
    private val detail: MutableState<CommunityDetailEntity?>,
    private val model: PostDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
        // Any status other than 1 becomes 1, and 1 becomes 0.
        detail.value!!.likeStatus = if (detail.value!!.likeStatus == 1) 0 else 1
        // This runs after the status flip, so it reads the new status: status 1 with likeNum 10
        // becomes status 0 with likeNum 9.
        detail.value!!.likeNum = if (detail.value!!.likeStatus == 0)
            detail.value!!.likeNum - 1 else detail.value!!.likeNum + 1
        appViewModel.like(model.hashCode(), detail.value!!.id, detail.value!!.likeStatus, detail.value!!.likeNum)
    }
}
