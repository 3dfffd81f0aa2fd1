/*
 * Selects tab 1, then animates the list so item 2 sits offsetPx pixels below the list's top.
 */
package app.goods.ui

import androidx.compose.foundation.lazy.LazyListState

import belteNia.dcloud.data.state.GoodsViewModel

suspend fun GoodsSelectTabOneEffect(
    offsetPx: Float,
    listState: LazyListState,
    viewModel: GoodsViewModel
) {
    viewModel.goodTabIndex.value = 1
    listState.animateScrollToItem(2, -offsetPx.toInt())
}
