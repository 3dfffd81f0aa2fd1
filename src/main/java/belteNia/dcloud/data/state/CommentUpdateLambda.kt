/*
 * Publishes UI state after a comment is posted. Both branches post an added, successful entity of
 * the given type; a second-level comment also refreshes the reply list, while any other type
 * broadcasts the post's comment count raised by one.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.state.bean.CommentUiEntity
import belteNia.dcloud.data.type.CommentType
import app.startup.ViewModels

private suspend fun CommentUpdateLambda(
    commentType: Int,
    stateModel: PostDetailViewModel
) {
    // Only TYPE_SECOND is matched here, so any other type value takes the count-raising branch.
    if (commentType == CommentType.TYPE_SECOND.type) {
        stateModel.mFirstCommentUpdate.postValue(
            CommentUiEntity(
                type = commentType,
                isAddComment = true,
                isSuccess = true
            )
        )
        stateModel.mReCommentListUpdate.postValue(true)
    } else {
        // With commentNum 7 the broadcast carries 8, and a null detail value makes !! throw.
        stateModel.mFirstCommentUpdate.postValue(
            CommentUiEntity(
                type = commentType,
                isAddComment = true,
                isSuccess = true
            )
        )
        //评论成功
        ViewModels.eventViewModel.commentEvent.value =
            CommentUiEntity(
                commentNum = stateModel.mCommunityDetail.value!!.commentNum + 1,
                communityId = stateModel.communityId
            )
    }
}
