package belteNia.dcloud.ui.activity

import belteNia.dcloud.data.state.PostDetailViewModel

/** Loads the community and the first page of its like data. */
internal class CommunityLoadAction(
    private val model: PostDetailViewModel,
    private val communityId: Long
) {
    suspend operator fun invoke() {
        // communityId is set on the model before either load is called.
        model.communityId = communityId
        // The community loads before the first page of like data, one suspending call after the
        // other.
        model.getCommunity()
        model.getFirstPageLikeData(1)
    }
}
