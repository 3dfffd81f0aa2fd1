/*
 * Loads push notification messages page by page for the Paging library. Each load sets the page
 * number in the shared query map, fetches the messages and reports false through the refresh
 * callback, whether the call succeeds or fails.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.PushEntity
import belteNia.dcloud.data.bean.PushListEntity

class NotificationSource(
        val map: HashMap<Any, Any>,
        val refresh: (Boolean) -> Unit
) : PagingSource<Int, PushEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PushEntity> {
        return try {
            var page = params.key ?: 1
            if (page == 0) page = 1
            map["current"] = page
            val apiResponse: ApiResponse<PushListEntity> = ApiServiceHolder.service.listPushMessages(map)
            val origin = apiResponse.data
            refresh(false)
            // Full pages here hold 20 records: 20 on page 1 give nextKey 2, and 19 end paging. A
            // null records list throws inside the try and becomes an Error.
            LoadResult.Page(
                    data = origin.records!!,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (origin.records!!.isNotEmpty() && origin.records!!.size >= 20) page + 1 else null
            )
        } catch (e: Exception) {
            refresh(false)
            LoadResult.Error(e)
        }
    }

    /**
     * Each refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PushEntity>): Int? {
        return 1
    }
}
