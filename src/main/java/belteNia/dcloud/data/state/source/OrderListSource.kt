/*
 * Loads order items for the Paging library one page at a time. Each load writes the page number
 * into the caller's shared map under "current" and fetches that page through listOrders. It then
 * calls refresh(false) whether the load succeeds or fails.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.OrderItemEntity

class OrderListSource(
    val map: HashMap<Any, Any>,
    val refresh: (Boolean) -> Unit
) : PagingSource<Int, OrderItemEntity>() {
    /**
     * Every refresh restarts from page 1, whatever the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderItemEntity>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItemEntity> {
        return try {
            var page: Int = params.key ?: 1
            if (page == 0) {
                page = 1
            }
            map["current"] = page
            val service = ApiServiceHolder.getService()
            val apiResponse = service.listOrders(map)

            val data = apiResponse.data
            refresh.invoke(false)
            // For example, page 3 with 10 items gives keys 2 and 4, while fewer than 10 items ends
            // forward paging.
            LoadResult.Page(
                data.list,
                if (page > 1) page - 1 else null,
                if (data.list.isNotEmpty() && data.list.size >= 10) page + 1 else null
            )
        } catch (e: Exception) {
            refresh.invoke(false)
            LoadResult.Error(e)
        }
    }
}
