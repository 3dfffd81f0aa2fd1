/*
 * Pages group-buy member orders for the Paging library from the service's member-list call, with
 * the page number written into the caller's map under "current". The reply's list field supplies
 * both the page data and the next-key test. Loading is reported as false before either a page or
 * an error is returned.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import belteNia.dcloud.data.bean.GroupBuyRealOrderEntity

class DeliverRecordSource(val map: HashMap<Any, Any>, val refresh: (loading: Boolean) -> Unit
) : PagingSource<Int, GroupBuyRealOrder>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupBuyRealOrder> {
        return try {
            var current = params.key ?: 1
            if(current == 0){
                current = 1
            }
            // The key stays in the map after this load, so a caller that reuses the map carries
            // the last page number.
            map["current"] = current
            val orderResult = ApiServiceHolder.getService().getGroupBuyMemberList(map)
            val groupBuyRealOrderListBean = orderResult as ApiResponse
            val ordersData = groupBuyRealOrderListBean.data as GroupBuyRealOrderEntity
            refresh(false)
            LoadResult.Page(
                data = ordersData.list,
                prevKey = if (current > 1) current - 1 else null,
                // a page with fewer than 10 records is the last one
                nextKey = if (ordersData.list.isNotEmpty() && ordersData.list.size >= 10) current + 1 else null
            )
        } catch (e: Exception) {
            refresh(false)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GroupBuyRealOrder>): Int? {
        // Any invalidation reloads from page 1, dropping the current position.
        return 1
    }
}
