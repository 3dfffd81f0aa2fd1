/*
 * Selects tab 2, then animates the list so item 4 sits offsetPx pixels below the list's top.
 */
package app.goods.ui

import androidx.compose.foundation.lazy.LazyListState

import belteNia.dcloud.data.state.GoodsViewModel

suspend fun GoodsSelectTabTwoEffect(
    offsetPx: Float,
    listState: LazyListState,
    viewModel: GoodsViewModel
) {
    viewModel.goodTabIndex.value = 2
    listState.animateScrollToItem(4, -offsetPx.toInt())
}
