/*
 * Drives the captain's order screen: three paged order lists, a header summary and a
 * confirm-receipt request, all scoped to the current promotionId and the signed-in user's
 * villageId. Each pager builds its request map inside pagingSourceFactory, so promotionId is read
 * only when a new paging source is created; setPromotionId must run before a list is refreshed for
 * the new id to apply. The refreshStatus flags are cleared through the callback handed to each
 * CaptainOrderListSource, and confirmClick is raised after a successful confirmation.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.State
import com.base.jetpackmvvm.ext.request
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.network.ApiServiceHolder
import app.startup.ViewModels
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import belteNia.dcloud.data.bean.CaptainOrderListHeadEntity
import belteNia.dcloud.data.state.source.CaptainOrderListSource

/**
 *@Description:队长-订单管理
 */
class CaptainOrderManagerViewModel:BaseViewModel() {
    var confirmReceiverDialogShow = mutableStateOf(false)
    var confirmReceiverOrderSn:String by mutableStateOf("")
    private val _promotionId = mutableStateOf("")
    val promotionId:State<String> = _promotionId
    var mCaptainTabIndex:Int by mutableStateOf(0)
    var refreshStatusAll:Boolean by mutableStateOf(false)
    var refreshStatusPendingReceipt:Boolean by mutableStateOf(false)
    var refreshStatusEnd:Boolean by mutableStateOf(false)
    var confirmClick:Boolean by mutableStateOf(false)

    fun setPromotionId(id:String){
        _promotionId.value = id
    }
    /**
     * Sends saveCaptainDelivery for the order in confirmReceiverOrderSn and does nothing while it
     * is empty. Both success and failure clear the order number, so a retry needs it set again.
     */
    fun confirmReceiver(){
        if(confirmReceiverOrderSn.isEmpty()){
            return
        }
        val params2 = HashMap<Any, Any>().apply {
            // Without user info, villageId is sent as an empty string rather than left out.
            put("villageId",(ViewModels.appViewModel.mUserInfo.value?.villageId ?:""))
            put("orderSn",confirmReceiverOrderSn)
        }
        request({
                ApiServiceHolder.getService().saveCaptainDelivery(params2)
            },
            {
                confirmClick = true
                confirmReceiverOrderSn =""
            },
            {
                confirmReceiverOrderSn =""
            }
        )
    }
    /**
     * Unfiltered list: unlike the other two pagers its map has no orderStatus key.
     * PagingConfig(10) and the size entry both use 10, so they should change together. cachedIn
     * keeps loaded pages for the life of viewModelScope.
     */
    val mListAll = Pager(
        config = PagingConfig(10),
        pagingSourceFactory = {
            val params = HashMap<Any, Any>().apply {
                put("size",10)
                put("promotionId",promotionId.value)
                put("villageId",(ViewModels.appViewModel.mUserInfo.value?.villageId ?:""))
            }
            CaptainOrderListSource(
                params
            ) {
                // This callback is the only place in this class that resets refreshStatusAll.
                refreshStatusAll = false
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Same request as mListAll plus orderStatus 2.
     */
    val mPendingReceiptList = Pager(
        config = PagingConfig(10),
        pagingSourceFactory = {
            val params = HashMap<Any, Any>().apply {
                put("size",10)
                put("promotionId",promotionId.value)
                put("villageId",(ViewModels.appViewModel.mUserInfo.value?.villageId ?:""))
                put("orderStatus",2)
            }
            CaptainOrderListSource(params) {
                refreshStatusPendingReceipt = false
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Same request as mListAll plus orderStatus 3.
     */
    val mCompleteteList = Pager(
        config = PagingConfig(10),
        pagingSourceFactory = {
            val params = HashMap<Any, Any>().apply {
                put("size", 10)
                put("promotionId", promotionId.value)
                put("villageId", (ViewModels.appViewModel.mUserInfo.value?.villageId ?:""))
                put("orderStatus", 3)
            }
            CaptainOrderListSource(params) {
                refreshStatusEnd = false
            }
        }
    ).flow.cachedIn(viewModelScope)

    private val _captainOrderListHeadEntity = mutableStateOf(CaptainOrderListHeadEntity())
    val captainOrderListHeadEntity: State<CaptainOrderListHeadEntity> = _captainOrderListHeadEntity
    /**
     * Skips the call while promotionId is empty. The error handler is empty, so after a failure
     * the previous header entity stays shown.
     */
    fun getHeadInfo(){
        if(promotionId.value.isEmpty()){
            return
        }
        val params = HashMap<Any, Any>().apply {
            put("promotionId",promotionId.value)
            put("villageId",(ViewModels.appViewModel.mUserInfo.value?.villageId ?:""))
        }
        request({
                ApiServiceHolder.getService().getCaptainOrderOthers(params)
            },
            {
                _captainOrderListHeadEntity.value = it
            },
            {}
        )
    }
}
