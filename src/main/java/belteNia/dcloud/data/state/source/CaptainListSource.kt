/*
 * Fetches captain group-buy listings page by page for the Paging library. Each load writes the
 * page number into the caller's map, calls the service, casts the reply to a captain list and
 * reports loading as false, on success and on failure alike. The map is changed in place, so its
 * "current" entry keeps the last page asked for.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.CaptainListEntity
import belteNia.dcloud.data.bean.GroupBuyEntity

class CaptainListSource(val map: HashMap<Any, Any>, val refresh: (loading: Boolean) -> Unit
) : PagingSource<Int, GroupBuyEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupBuyEntity> {
        return try {
            // A null key means the first load, and a key of 0 is also treated as page 1.
            var current = params.key ?: 1
            if(current == 0){
                current = 1
            }
            map["current"] = current
            val orderResult = ApiServiceHolder.getService().listCaptainGroupBuys(map)
            val captainListBean = orderResult as ApiResponse
            val ordersData = captainListBean.data as CaptainListEntity
            refresh(false)
            // For page 3 with 10 records, prevKey is 2 and nextKey is 4; page 1 gets no prevKey.
            LoadResult.Page(
                data = ordersData.records,
                prevKey = if (current > 1) current - 1 else null,
                // a page with fewer than 10 records is the last one
                nextKey = if (ordersData.records.isNotEmpty() && ordersData.records.size >= 10) current + 1 else null
            )
        } catch (e: Exception) {
            refresh(false)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GroupBuyEntity>): Int? {
        return 1
    }
}
