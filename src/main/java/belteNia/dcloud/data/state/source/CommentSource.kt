/*
 * Pages community comments for the Paging library. Each load sets "current" in the caller's map to
 * the page number and passes the reply's total count to totalNumCallback before the page is
 * returned. Unlike the list sources that take a loading callback, nothing is reported to the
 * caller on failure; the error only goes back to the pager.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.bean.CommunityCommentListEntity

class CommentSource(
    val map: HashMap<Any, Any>,
    val totalNumCallback: (num: Int) -> Unit
) : PagingSource<Int, CommentDetailEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentDetailEntity> {
        return try {
            var current = params.key ?: 1
            if(current == 0){
                current = 1
            }
            map["current"] = current
            val communityCommentListResult = ApiServiceHolder.getService().listCommunityComments(map)
            val communityCommentListBean = communityCommentListResult as ApiResponse
            val commentsData = communityCommentListBean.data as CommunityCommentListEntity
            // The total is sent on every load, so the callback receives it again for each page.
            totalNumCallback(commentsData.total)
            LoadResult.Page(
                data = commentsData.records!!,
                prevKey = if (current > 1) current - 1 else null,
                // a page with fewer than 10 records is the last one
                nextKey = if (commentsData.records!!.isNotEmpty() && commentsData.records!!.size >= 10) current + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CommentDetailEntity>): Int? {
        return 1
    }
}
