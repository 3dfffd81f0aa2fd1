/*
 * Builds the comment list's LazyColumn content: a header item holding the comment dialog, one row
 * per paged comment, and at most one trailing status item chosen from the paging load states. An
 * instance is passed as a LazyColumn content lambda, so invoke runs whenever that list's content
 * is rebuilt. The trailing item reflects refresh and append states, with end-of-list checks tested
 * before loading and error checks.
 */
package app.postdetail.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import logging.Logger2

class CommentListContent(private val items: LazyPagingItems<CommentDetailEntity>, private val activity: AppCompatActivity?, private val model: PostDetailViewModel):(LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {

        // The header is always the first item, even when there are no comments or loading fails.
        scope.item { CommentDialogItem(activity, model).Content() }

        //回复
        scope.itemsIndexed(items,itemContent = CommentListLambdas.commentItem)
        //底部加载
        items.apply {
            // Branches are tested top to bottom and only the first match adds an item. For
            // example, refresh NotLoading with the end reached and itemCount 0 matches only the
            // first branch. If nothing matches, such as NotLoading with more pages still to come,
            // no trailing item is added.
            when {
                items.loadState.refresh is androidx.paging.LoadState.NotLoading && items.loadState.append.endOfPaginationReached && items.itemCount < 1 -> {
                    scope.item (content = CommentListLambdas.commentDividerItem)
                }

                (items.loadState.refresh is androidx.paging.LoadState.NotLoading||items.loadState.source.append is androidx.paging.LoadState.NotLoading)&& items.loadState.append.endOfPaginationReached && items.itemCount > 0 -> {
                    // Shown once at least one comment exists and paging has reached its end.
                    scope.item(content = CommentListLambdas.commentTitleItem)
                }

                // This state appears during the initial load or after commentList.refresh() is
                // called from PostDetailScreen.
                items.loadState.refresh is LoadState.Loading -> {
                    Logger2.log("commentList loadState refresh Loading")
                    scope.item(content = CommentListLambdas.commentLoadingItem)
                }

                items.loadState.append is LoadState.Loading -> {
                    Logger2.log("commentList loadState append Loading")
                    scope.item(content = CommentListLambdas.commentLoadMoreItem)
                }

                items.loadState.refresh is LoadState.Error -> {
                    Logger2.log("commentList loadState refresh Error")
                    scope.item(content = CommentListLambdas.commentDividerAfterItem)
                }

                items.loadState.append is LoadState.Error -> {
                    Logger2.log("commentList loadState append Error")
                    scope.item(content = CommentListLambdas.commentEmptyItem)
                }
            }
        }
    }


}
