package belteNia.dcloud.data.state

import entity.ListItem
import belteNia.dcloud.data.call.HomeListUiState

class CommunityHotListPoster(
    val communityViewModel: CommunityItemViewModel,
    val hotListState: HomeListUiState<ListItem>
) {
    suspend operator fun invoke() {
        // The hot list state is posted whole; observers receive it asynchronously.
        communityViewModel.mCommunityHotList.postValue(hotListState)
    }
}
