/*
 * Builds the post detail lazy list: a header fed from the community state, a tab button row, then
 * content chosen by the selected tab. Tab 0 shows a comment input, the paged comments and one
 * trailing status row; any other tab shows one picture per string in pictures. Both tabIndex and
 * the load states are read during invocation, so the list contents follow their current values.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity

class CommentListBuilder(
    private val tabIndex: MutableState<Int>,
    private val comments: LazyPagingItems<CommentDetailEntity>,
    private val pictures: List<String>,
    private val activity: PostDetailActivityNew,
    private val community: State<CommunityDetailEntity?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope){
            item {
                HeaderView(
                    postDetail = {
                        community.value
                    },
                    clickLikeUpload = {

                    }
                )
            }
            item {
                ButtonRow(tabIndex)
            }
            // Only index 0 selects the comment tab; every other value falls through to the picture
            // branch.
            if(tabIndex.value == 0){
                item {
                    InputComment { activity.createComment() }
                }

                itemsIndexed(comments) { index, comment ->
                    CommentItem(index, comment, activity)
                }

                comments.apply{
                    // The first matching case wins, so a refresh in progress shows the full-size
                    // loading view even if an append is also loading or has failed.
                    when {
                        loadState.refresh is LoadState.Loading -> {
                            item { LoadingView(modifier = Modifier.fillParentMaxSize()) }
                        }
                        loadState.append is LoadState.Loading -> {
                            item { LoadingItem() }
                        }
                        loadState.refresh is LoadState.Error -> {

                            item { ErrorItem(modifier = Modifier.fillParentMaxSize()) }
                        }
                        loadState.append is LoadState.Error -> {

                            item { ErrorItem() }
                        }
                    }
                }
            } else {
                items(pictures.size){
                    Picture(pictures[it])
                }
            }
        }
    }
}
