/*
 * Handles an auction status callback. A status of 0 marks the auction as ended and sets the
 * comment-forbidden flag to false. Any other status changes nothing.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.type.StatusType

class AuctionEndHandler(
    private val viewModel: PostDetailViewModel,
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 0) {
            // Both the detail entity and the separate auction status state are set to End, so
            // either one reads as ended.
            viewModel.mCommunityDetail.value.timeStatus = StatusType.End.type
            viewModel.mAuctionTimeStatusState.value = StatusType.End.type
            viewModel.mAuctionCommentForbidden.value = false
        }
    }
}
