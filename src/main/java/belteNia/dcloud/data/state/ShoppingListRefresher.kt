/*
 * Posts the given shopping list state to the shopping view model's mListBaseNode, with the same
 * effect as ShoppingListPoster and ShoppingListUpdater.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.GroupByDetailData
import belteNia.dcloud.data.call.HomeListUiState

class ShoppingListRefresher(
    val shoppingViewModel: ShoppingViewModel,
    val listState: HomeListUiState<GroupByDetailData>
) {
    suspend operator fun invoke() {
        shoppingViewModel.mListBaseNode.postValue(listState)
    }
}
