package belteNia.dcloud.data.state

import entity.ListItem
import belteNia.dcloud.data.call.HomeListUiState

class CommunityHotListUpdater(
    val communityViewModel: CommunityItemViewModel,
    val hotListState: HomeListUiState<ListItem>
) {
    suspend operator fun invoke() {
        // Rapid repeated posts may collapse, so observers see only the last state.
        communityViewModel.mCommunityHotList.postValue(hotListState)
    }
}
