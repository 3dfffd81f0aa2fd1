/*
 * Pages after-sales items the same way, sending "current" through listAfterSales. It calls
 * refresh(false) on both success and failure.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.OrderItemEntity

class RefundListSource(
    val map: HashMap<Any, Any>,
    val refresh: (Boolean) -> Unit
) : PagingSource<Int, OrderItemEntity>() {
    override fun getRefreshKey(state: PagingState<Int, OrderItemEntity>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItemEntity> {
        return try {
            // A null key (the first load) or a key of 0 both become page 1.
            var page: Int = params.key ?: 1
            if (page == 0) {
                page = 1
            }
            map["current"] = page
            val service = ApiServiceHolder.getService()
            val apiResponse = service.listAfterSales(map)

            val data = apiResponse.data
            refresh.invoke(false)
            // Page 1 has no previous key, and a page shorter than 10 items has no next key. For
            // example, page 2 with 4 items gives keys 1 and null.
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
