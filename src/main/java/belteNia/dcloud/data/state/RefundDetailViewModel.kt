/*
 * Holds Compose state for a refund detail screen and a paged after-sale list. fetchRefundDetail
 * sends the current orderItemSn, so it must be set first; a successful response replaces
 * refundDetail, while a failure keeps the previous value. The list stream is cached in
 * viewModelScope.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateOf
import com.base.jetpackmvvm.ext.request
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.source.RefundListSource

class RefundDetailViewModel : BaseViewModel() {
    val refreshStatus = mutableStateOf(false)
    val refundDetail = mutableStateOf(OrderItem())
    val orderItemSn = mutableStateOf("")

    fun fetchRefundDetail() {
        val params = HashMap<Any, Any>()
        params["orderItemSn"] = orderItemSn.value
        request({
            ApiServiceHolder.getService().getAfterSaleInfo(params)
        }, {
            refundDetail.value = it
        }, {
            // errors are ignored
        })
    }

    /**
     * 售后（退款）列表
     */
    val mAfterSaleList: Flow<PagingData<OrderItemEntity>> = Pager(
        PagingConfig(pageSize = 10),
    ) {
        // This factory runs for each new paging source, so every source gets its own params map;
        // size 10 matches the configured page size.
        val params = HashMap<Any, Any>()
        params["size"] = 10
        RefundListSource(params, ClearRefundDetailRefresh(this))
    }.flow.cachedIn(viewModelScope)

}
