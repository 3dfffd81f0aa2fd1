/*
 * Resets the tab index to 0 and animates the list to its first item, only when offsetDp is
 * positive.
 */
package app.goods.ui

import androidx.compose.foundation.lazy.LazyListState

import belteNia.dcloud.data.state.GoodsViewModel

suspend fun GoodsScrollToTopEffect(
    offsetDp: Float,
    listState: LazyListState,
    viewModel: GoodsViewModel
) {
    if (offsetDp > 0f) {
        viewModel.goodTabIndex.value = 0
        listState.animateScrollToItem(0)
    }
}
