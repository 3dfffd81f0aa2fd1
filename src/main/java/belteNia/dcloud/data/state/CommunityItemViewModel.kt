/*
 * Loads one page of community posts and publishes it as a HomeListUiState through
 * mCommunityHotList. The request goes to listMyCommunities when isMyCommunity is true, otherwise
 * to listCommunities. On success each record is tagged with itemType 13 and copied into a BaseNode
 * list. Success and failure both post a state, so observers get a result for every call and can
 * tell first load, refresh and load-more apart.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.MutableLiveData
import com.base.jetpackmvvm.ext.request
import androidx.lifecycle.viewModelScope
import app.network.ApiServiceHolder
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.launch
import belteNia.dcloud.data.call.HomeListUiState

class CommunityItemViewModel:BaseViewModel() {
    /*************************************************社区相关**************************************************/
    val mCommunityHotList = MutableLiveData<HomeListUiState<BaseNode>>()
    /**
     * Optional fields are added only when they apply. type is sent only when above zero, so 0 or a
     * negative asks for every type. villageRange is sent only when rangeType is 1 and is ignored
     * for other range types.
     */
    fun getCommunityData(
        isFirst:Boolean =false,
        type:Int,
        rangeType:Int,
        villageRange:Long,
        pageNumber:Int,
        pageSize:Int = 10,
        isMyCommunity:Boolean =false
    ){
        val params = HashMap<Any, Any>()
        if(type >0){
            params["type"] = type
        }
        params["rangeType"] = rangeType
        params["current"] = pageNumber
        params["size"] = pageSize
        if(rangeType ==1){
            params["villageRange"] = villageRange
        }
        request({
                if(isMyCommunity){
                    ApiServiceHolder.getService().listMyCommunities(params)
                }else{
                    ApiServiceHolder.getService().listCommunities(params)
                }
            },
            {
                val data:MutableList<BaseNode> = mutableListOf()
                // When records is null or empty, data stays empty and the state reports isEmpty.
                if(it.records != null && it.records!!.isNotEmpty()){
                    // Every record gets itemType 13 before it joins the list, so the adapter
                    // receives a uniform node type.
                    it.records!!.forEach { detail ->
                        detail.itemType = 13
                    }
                    data.addAll(it.records!!)
                }
                // With pageSize 10, a page of 10 records sets hasMore true and a page of 7 sets it
                // false. pageNumber 1 gives isRefresh true and isLoadMore false. isFirstEmpty needs
                // a first load on page 1 with no data.
                val homeCommunityCommunityListUiState = HomeListUiState(
                    isSuccess = true,
                    isLoadMore = pageNumber !=1,
                    isEmpty = data.isEmpty(),
                    isFirstEmpty= isFirst && data.isEmpty() && pageNumber ==1,
                    isRefresh = pageNumber ==1,
                    hasMore = data.size ==pageSize,
                    type = type,
                    listData = data,
                    rangeType = rangeType
                )
                // Posting through viewModelScope.launch sets the LiveData value on the main
                // dispatcher that viewModelScope uses.
                viewModelScope.launch { mCommunityHotList.value = homeCommunityCommunityListUiState }
            },
            {
                val data = mutableListOf<BaseNode>()
                // On failure hasMore is false, so paging stops, and isEmpty is always true.
                val homeCommunityListUiState = HomeListUiState(
                    isSuccess = false,
                    isRefresh = pageNumber ==1,
                    hasMore = false,
                    isEmpty = true,
                    isFirstEmpty= isFirst && pageNumber ==1,
                    isLoadMore = pageNumber !=1,
                    type = type,
                    listData = data,
                    rangeType = rangeType
                )
                viewModelScope.launch { mCommunityHotList.value = homeCommunityListUiState }
            }
        )
    }
    /*************************************************end**************************************************/
}
