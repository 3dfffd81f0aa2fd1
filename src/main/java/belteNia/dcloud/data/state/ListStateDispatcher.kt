/*
 * Posts the given node list UI state to the group-buy view model's list state through postValue,
 * so the caller need not be on the main thread.
 */
package belteNia.dcloud.data.state

import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.data.call.HomeListUiState

class ListStateDispatcher(
    private val viewModel: MainGroupBuyViewModel,
    private val state: HomeListUiState<BaseNode>,
) {
    suspend operator fun invoke() {
        viewModel.mListBaseNode.postValue(state)
    }
}
