package belteNia.dcloud.data.state

import node.ListItem
import belteNia.dcloud.data.call.HomeListUiState

class ListStateDispatcher(
    private val viewModel: MainGroupBuyViewModel,
    private val state: HomeListUiState<ListItem>,
) {
    suspend operator fun invoke() {
        // postValue can be called off the main thread; quick posts may coalesce.
        viewModel.mListBaseNode.postValue(state)
    }
}
