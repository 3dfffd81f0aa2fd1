/*
 * Posts the given hot-list state to the community view model's mCommunityHotList, with the same
 * effect as CommunityHotListPoster.
 */
package belteNia.dcloud.data.state

import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.data.call.HomeListUiState

class CommunityHotListUpdater(
    val communityViewModel: CommunityItemViewModel,
    val hotListState: HomeListUiState<BaseNode>
) {
    suspend operator fun invoke() {
        communityViewModel.mCommunityHotList.postValue(hotListState)
    }
}
