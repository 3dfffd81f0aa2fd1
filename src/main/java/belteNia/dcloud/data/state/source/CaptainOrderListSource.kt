/*
 * Fetches a captain's group orders page by page for the Paging library, using the caller's map as
 * the request with its "current" entry overwritten on each load. A failed call, or a reply that
 * does not cast to an order list, is caught and returned as a load error after loading is reported
 * as false.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.bean.OrderListEntity

class CaptainOrderListSource(
    val map: HashMap<Any, Any>,
    val refresh: (loading: Boolean) -> Unit
) : PagingSource<Int, OrderItemEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItemEntity> {
        return try {
            var current = params.key ?: 1
            // A key of 0 is mapped to page 1, the same as a missing key.
            if (current == 0) {
                current = 1
            }
            map["current"] = current
            val orderResult = ApiServiceHolder.getService().listCaptainGroupOrders(map)
            val captainOrderListBean = orderResult as ApiResponse
            val ordersData = captainOrderListBean.data as OrderListEntity
            refresh(false)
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

    override fun getRefreshKey(state: PagingState<Int, OrderItemEntity>): Int? {
        // A refresh always restarts from page 1, not from the scroll position.
        return 1
    }
}
