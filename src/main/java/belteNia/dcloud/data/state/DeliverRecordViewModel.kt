/*
 * Provides a paged list of group-buy orders for one promotion, plus flags for refresh, click
 * result and the loading spinner. The pager factory reads groupBuyId each time it builds a
 * DeliverRecordSource, so groupBuyId must be set before paging starts or refreshes. cachedIn keeps
 * loaded pages in viewModelScope.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import belteNia.dcloud.data.state.source.DeliverRecordSource

class DeliverRecordViewModel : BaseViewModel(){

    val refreshStatus = mutableStateOf(false)

    val onClickSuccess = mutableStateOf(false)

    // Lets the record list show its bottom spinner while a further page loads.
    val showWaiting = mutableStateOf(true)

    var groupBuyId = ""

    /**
     * A page size of 10 matches the size parameter sent to the server.
     */
    val mRecordList: Flow<PagingData<GroupBuyRealOrder>> = Pager(PagingConfig(10)) {
        val params = HashMap<Any, Any>()
        params["size"] = 10
        params["promotionId"] = groupBuyId
        DeliverRecordSource(params, ResetDeliverRecordRefresh(this))
    }.flow.cachedIn(viewModelScope)
}
