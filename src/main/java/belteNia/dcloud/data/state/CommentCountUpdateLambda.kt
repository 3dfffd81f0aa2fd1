/*
 * Pushes UI updates after a comment change: an add only refreshes the reply list, while a removal
 * posts a successful entity and broadcasts the lowered count.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.state.bean.CommentUiEntity
import app.startup.ViewModels

private suspend fun CommentCountUpdateLambda(
    isAddComment: Boolean,
    stateModel: PostDetailViewModel,
    commentType: Int
) {
    if (isAddComment) {
        stateModel.mReCommentListUpdate.postValue(true)
    } else {
        // The broadcast count comes from the loaded detail, so commentNum 5 sends 4; an empty
        // detail makes !! throw.
        stateModel.mFirstCommentUpdate.postValue(
            CommentUiEntity(
                type = commentType,
                isAddComment = false,
                isSuccess = true
            )
        )
        //取消评论成功
        ViewModels.eventViewModel.commentEvent.value =
            CommentUiEntity(
                commentNum = stateModel.mCommunityDetail.value!!.commentNum - 1,
                communityId = stateModel.communityId
            )
    }
}
