/*
 * Shows auction price history as a rounded-top panel filling three quarters of the available
 * height, with a title above a lazy list fed by the view model's paging flow. Each loaded row is
 * drawn through AuctionItemRenderer, built with the whole paging items object. After the rows, the
 * list adds at most one trailing item chosen from the paging load state: one for a finished load
 * with zero rows, a footer for a finished load with rows, or a progress or error item while
 * loading or after a failure.
 */
package app.postdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PostDetailViewModel
import theme.AppColors
import logging.Logger2

/**
 * 경매 가격 내역 목록
 */
@Composable
fun AuctionPriceList(model : PostDetailViewModel = hiltViewModel())
{
    // Auction Price List
    val items = model.mAuctionList.collectAsLazyPagingItems()

    // main column
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f)
            .background(AppColors.sheetBackground, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            // Top Title
            TitleText(title = stringResource(id = R.string.the_bottom_title_text2))

            // List
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                content = {
                    itemsIndexed(
                        items = items,
                        itemContent = { index, item -> with(AuctionItemRenderer(items)) { invoke(index, item) } }
                    )

                    // 로딩 시작 및 로딩 끝 부분에 대한 아이템 분기
                    if (items.loadState.run { refresh is LoadState.NotLoading && append.endOfPaginationReached && items.itemCount < 1 })
                    {
                        // Refresh must be idle, append must report the end of pagination, and the
                        // count must be below one, so a first page that returns no rows and ends
                        // paging lands here instead of in the footer branch.
                        item(content = LazyItemComposables.switchItemLambda)
                    }
                    else if ((items.loadState.refresh is LoadState.NotLoading || items.loadState.source.append is LoadState.NotLoading) && items.loadState.append.endOfPaginationReached && items.itemCount > 0)
                    {
                        // This footer shows once the end is reached with any items, 23 or 20
                        // alike.
                        item(content = LazyItemComposables.sectionItemLambda)
                    }
                    else
                    {
                        // Checks run in this order, so a refresh that is loading wins over an
                        // append that is loading. If no case matches, no trailing item is added:
                        // for example, with refresh and append both idle but the end not yet
                        // reached.
                        when {
                            items.loadState.refresh is LoadState.Loading -> {
                                item(content = LazyItemComposables.progressItemLambda)
                                Logger2.log("auction loadState refresh Loading")
                            }
                            items.loadState.append is LoadState.Loading  -> {
                                Logger2.log("auction loadState append Loading")
                                item(content = LazyItemComposables.progressItemAltLambda)
                            }
                            // A refresh error is checked only after both loading states, so a
                            // retry that is in progress shows progress rather than this item.
                            items.loadState.refresh is LoadState.Error -> {
                                Logger2.log("auction loadState refresh Error")
                                item(content = LazyItemComposables.switchItemAltLambda)
                            }
                            // The rows already loaded stay in the list, and this item is appended
                            // below them.
                            items.loadState.append is LoadState.Error -> {
                                Logger2.log("auction loadState append Error")
                                item(content = LazyItemComposables.emptyItemLambda)
                            }
                        }
                    }
                }
            )
        }
    )
}
