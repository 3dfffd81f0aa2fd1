/*
 * Collects the shared like-request status for the life of the calling coroutine. It reloads
 * first-page likes only when the community id and page hash code match this activity.
 */
package app.ui.compose2

import logging.Logger2
import app.startup.ViewModels
import belteNia.dcloud.ui.activity.PostDetailActivity

class PostDetailLikeWatcher(private val activity: PostDetailActivity) {
    suspend fun run() {
        ViewModels.appViewModel.mLikeRequestStatus.collect {
            if (activity.postId == it.communityId && activity.viewModel.hashCode() == it.pageHashCode) {
                Logger2.log("-------->mLikeRequestStatus----->")
                activity.viewModel.getFirstPageLikeData(1)
            }
        }
    }
}
