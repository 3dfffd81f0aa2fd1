/*
 * Posts a prepared community hot-list state to the view model's mCommunityHotList;
 * CommunityHotListUpdater does exactly the same.
 */
package belteNia.dcloud.data.state

import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.data.call.HomeListUiState

class CommunityHotListPoster(
    val communityViewModel: CommunityItemViewModel,
    val hotListState: HomeListUiState<BaseNode>
) {
    suspend operator fun invoke() {
        communityViewModel.mCommunityHotList.postValue(hotListState)
    }
}
