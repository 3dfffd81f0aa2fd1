/*
 * Loads the user's started group buys page by page for the Paging library. Each load writes the
 * page number into the shared query map, calls the list endpoint and wraps the returned records in
 * a page. The refresh callback gets false after every load, whether it succeeds or fails, so a
 * caller can clear its loading state.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.OpenGroupRecordDetail
import belteNia.dcloud.data.bean.OpenGroupRecordList

class GroupBuyRecordSource(
        val map: HashMap<Any, Any>,
        val refresh: (Boolean) -> Unit
) : PagingSource<Int, OpenGroupRecordDetail>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OpenGroupRecordDetail> {
        return try {
            var page = params.key ?: 1
            // A key of 0 is treated like a missing key, so page numbers sent to the server start
            // at 1.
            if (page == 0) page = 1
            map["current"] = page
            val apiResponse: ApiResponse<OpenGroupRecordList> = ApiServiceHolder.service.listMyStartedGroupBuys(map)
            val origin = apiResponse.data
            refresh(false)
            // Paging stops when a page has fewer than 10 records: 10 records on page 3 give
            // nextKey 4, while 7 records give null.
            LoadResult.Page(
                    data = origin.records,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (origin.records.isNotEmpty() && origin.records.size >= 10) page + 1 else null)
        } catch (e: Exception) {
            refresh(false)
            LoadResult.Error(e)
        }
    }

    /**
     * Every refresh restarts at page 1 instead of near the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, OpenGroupRecordDetail>): Int? {
        return 1
    }
}
