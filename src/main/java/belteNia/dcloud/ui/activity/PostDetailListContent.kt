/*
 * Builds the post detail list as a function applied to a LazyListScope. Each call adds a header
 * row and a state row. It then adds one of two paged lists, chosen by state.value: comments when
 * it is 0, or auction prices for any other value. Each paged list is followed by at most one
 * status row, chosen from that list's Paging load states.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.ui.compose2.PreviewComposables
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import logging.Logger2

/**
 * Holds the composition inputs, so a new instance is needed whenever any of them changes. The list
 * shown depends on state.value as read during invoke.
 */
class PostDetailListContent(  private val state: MutableState<Int>,
                              private val viewModel: PostDetailViewModel,
                              private val commentItems: LazyPagingItems<CommentDetailEntity>,
                              private val auctionItems: LazyPagingItems<AuctionPriceDetailEntity>,
                              private val activity: PostDetailActivity
):Function1<LazyListScope,Unit> {
    override fun invoke(scope: LazyListScope) {
        // The header and the state row come first on every call, whichever list follows.
        scope.item(key=null,contentType=null,content= { PostDetailHeaderItem(activity = activity)(this) })
        scope.item(key=null,contentType=null,content= { PostDetailStateItem(activity, state)(this) })
        if (state.value==0){
            // When comments are forbidden, nothing is added after the state row, not even a status
            // row.
            if(!viewModel.mAuctionCommentForbidden.value) {
                scope.item(key=null,contentType=null,content= { PostDetailFragmentItem(activity = activity)(this) })
                // With key = null, comment rows are identified by position, so inserting or
                // removing items shifts which row is which.
                scope.itemsIndexed(commentItems, key = null, itemContent = { index, item -> CommentItemsIndexed(activity)(this, index, item) })
                // The branches are checked in order and only the first match adds a row. If none
                // match, for example while append is NotLoading but pagination has not ended, no
                // status row is added. Example: refresh Loading with 5 cached items and a source
                // append that is NotLoading and at its end. The second branch matches before the
                // third is reached, because it accepts either refresh or source.append being
                // NotLoading.
                when {
                    // itemCount < 1 catches the empty case, so the next branch never sees an
                    // empty list.
                    commentItems.loadState.refresh is LoadState.NotLoading && commentItems.loadState.append.endOfPaginationReached && commentItems.itemCount < 1-> {
                        scope.item(key=null,contentType=null,content= PreviewComposables.listFooterItem)
                    }
                    (commentItems.loadState.refresh is LoadState.NotLoading || commentItems.loadState.source.append is LoadState.NotLoading) && commentItems.loadState.append.endOfPaginationReached && commentItems.itemCount > 0 -> {
                        // Matches the last page after pagination ended, with 23 items or 20 alike.
                        scope.item(key=null,contentType=null,content= PreviewComposables.loadingItem)
                    }
                    // Only reached when the first two branches fail, such as on a first load with
                    // no items.
                    commentItems.loadState.refresh is LoadState.Loading -> {
                        Logger2.log("commentList loadState refresh Loading")
                        scope.item(key=null,contentType=null,content= PreviewComposables.loadingItemAlt)
                    }
                    commentItems.loadState.append is LoadState.Loading -> {
                        Logger2.log("commentList loadState append Loading")
                        scope.item(key=null,contentType=null,content= PreviewComposables.emptyItem)
                    }
                    // An error shows here only when no earlier branch matched, so a refresh error
                    // with items at their end goes to the second branch instead.
                    commentItems.loadState.refresh is LoadState.Error -> {
                        Logger2.log("commentList loadState refresh Error")
                        scope.item(key=null,contentType=null,content= PreviewComposables.blankItem)
                    }
                    commentItems.loadState.append is LoadState.Error -> {
                        Logger2.log("commentList loadState append Error")
                        scope.item(key=null,contentType=null,content= PreviewComposables.emptyItemAlt)
                    }
                }
            }
        }else{
            // The third positional argument is the row content, so each auction row is drawn by
            // PreviewComposables.listFooterItemAlt rather than a per-item composable like the
            // comment list uses.
            scope.itemsIndexed(auctionItems,key=null,PreviewComposables.listFooterItemAlt)
            // Uses the same branch order and first-match rule as the comment list: an empty
            // finished list, then a non-empty finished list, then loading, then errors.
            when {
                auctionItems.loadState.refresh is LoadState.NotLoading && auctionItems.loadState.append.endOfPaginationReached && auctionItems.itemCount < 1-> {
                    scope.item(key=null,contentType=null,content= PreviewComposables.loadingItemSecond)
                }
                (auctionItems.loadState.refresh is LoadState.NotLoading || auctionItems.loadState.source.append is LoadState.NotLoading) && auctionItems.loadState.append.endOfPaginationReached && auctionItems.itemCount > 0 -> {
                    scope.item(key=null,contentType=null,content= PreviewComposables.listFooterItemSecond)
                }
                auctionItems.loadState.refresh is LoadState.Loading -> {
                    scope.item(key=null,contentType=null,content= PreviewComposables.loadingItemThird)
                    Logger2.log("loadState-------->refresh")
                }
                auctionItems.loadState.append is LoadState.Loading -> {
                    scope.item(key=null,contentType=null,content= PreviewComposables.blankItemAlt)
                }
                // Both error branches log the same text, so the log alone cannot tell a refresh
                // error from an append error.
                auctionItems.loadState.refresh is LoadState.Error -> {
                    Logger2.log("loadState-------->Error")
                    scope.item(key=null,contentType=null,content= PreviewComposables.auctionPriceItem)
                }
                auctionItems.loadState.append is LoadState.Error -> {
                    Logger2.log("loadState-------->Error")
                    scope.item(key=null,contentType=null,content= PreviewComposables.blankItemSecond)
                }
            }
        }
    }
}
