/*
 * Holds the Compose state for a group-buy detail screen. The caller sets id, then getGroupByDetail
 * sends it as promotionId and stores the returned GroupBuyEntity in mGroupBuyDetail. The outcome
 * also drives pageErrorState: it is cleared on success, and set on failure along with a toast of
 * the error message.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateOf
import com.base.jetpackmvvm.ext.request
import androidx.lifecycle.viewModelScope
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.GroupBuyEntity
import util.ToastUtils

class OpenGroupViewModel : BaseViewModel() {
    val id = mutableStateOf("")
    val mGroupBuyDetail = mutableStateOf(GroupBuyEntity())
    val showGoodsDetail = mutableStateOf(false)

    val _pageErrorState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val pageErrorState: StateFlow<Boolean> = _pageErrorState

    fun setPageErrorState(_pageError: Boolean) {
        _pageErrorState.value = _pageError
    }

    fun getGroupByDetail() {
        val params = HashMap<Any, Any>()
        // id.value is read when the call is made, so id must be set first; an empty id is sent as
        // it is.
        params["promotionId"] = id.value
        // Runs the request, then either the success or the error callback
        request({
            ApiServiceHolder.getService().getGroupBuyGoodsInfo(params)
        }, {
            viewModelScope.launch { setPageErrorState(false) }
            mGroupBuyDetail.value = it
        }, {
            ToastUtils.show(it.message ?: "")
            viewModelScope.launch { setPageErrorState(true) }
        })
    }
}
