/*
 * Shows the paged list of users who liked a post, in a sheet that is three quarters of the screen
 * tall and has rounded top corners. It collects model.mLikeList as LazyPagingItems and reads
 * mLikeNumCount for the title. After the loaded cards, one trailing item is chosen from the Paging
 * load states, and the first branch that matches wins.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import logging.Logger2
import belteNia.dcloud.data.state.PostDetailViewModel
import theme.AppColors
import belteNia.dcloud.R
import app.postdetail.ui.PostDetailLambdas.dividerItem
import app.postdetail.ui.PostDetailLambdas.titleItem
import app.postdetail.ui.PostDetailLambdas.loadingItem
import app.postdetail.ui.PostDetailLambdas.loadMoreItem
import app.postdetail.ui.PostDetailLambdas.dividerAfterItem
import app.postdetail.ui.PostDetailLambdas.emptyItem

@Composable
fun LikeListScreen(model: PostDetailViewModel = hiltViewModel()) {
    val mLikeList = model.mLikeList.collectAsLazyPagingItems()
    // Reading .value during composition means the title recomposes when the count changes.
    val mLikeNumCount = model.mLikeNumCount.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f)
            .background(
                AppColors.sheetBackground,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        TitleText(title = stringResource(R.string.like_num, mLikeNumCount.toInt()))

        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)) {
            // Null entries are rows that are not loaded yet, and nothing is drawn for them.
            itemsIndexed(mLikeList) { index, item ->
                if (item != null) {
                    // Only the last loaded row gets showDivider true. With 5 items, that is index
                    // 4.
                    AuctionPriceCard(data = item, showDivider = index == mLikeList.itemCount - 1)
                }
            }
            // This is the finished-but-empty case: refresh is idle, the end of the list is
            // reached, and there are no items.
            if (
                mLikeList.loadState.refresh is LoadState.NotLoading
                && mLikeList.loadState.append.endOfPaginationReached && mLikeList.itemCount < 1
            ) item(content = dividerItem)
            else if (
                (mLikeList.loadState.refresh is LoadState.NotLoading
                        || mLikeList.loadState.source.append is LoadState.NotLoading)
                && mLikeList.loadState.append.endOfPaginationReached && mLikeList.itemCount > 0
            ) item(content = titleItem)
            else {
                // If no branch matches, no trailing item is added. This happens, for example, when
                // loading is idle but the end is not reached yet. Refresh states are checked
                // before append states.
                when {
                    mLikeList.loadState.refresh is LoadState.Loading -> {
                        item(content = loadingItem)
                        // The log calls run during composition, so they repeat on every
                        // recomposition while the list stays in that state.
                        Logger2.log("like loadState refresh Loading")
                    }

                    mLikeList.loadState.append is LoadState.Loading -> {
                        Logger2.log("like loadState append Loading")
                        item(content = loadMoreItem)
                    }

                    mLikeList.loadState.refresh is LoadState.Error -> {
                        Logger2.log("like loadState refresh Error")
                        item(content = dividerAfterItem)
                    }

                    mLikeList.loadState.append is LoadState.Error -> {
                        Logger2.log("like loadState append Error")
                        item(content = emptyItem)
                    }
                }
            }
        }
    }
}
