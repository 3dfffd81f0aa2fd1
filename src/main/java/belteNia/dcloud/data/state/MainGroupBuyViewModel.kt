/*
 * Loads the group-buy activity list one page at a time and publishes each result as a
 * HomeListUiState through mListBaseNode, while loadingStatus drives the whole-screen loading,
 * empty and fail display. Callers set mTabIndex before calling getListData. mPage is kept across
 * calls, so switching tabs needs a refresh call to start again at page 1.
 */
package belteNia.dcloud.data.state

import com.chad.library.adapter.base.entity.node.BaseNode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiServiceHolder
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import loading.LoadingStatus
import belteNia.dcloud.data.call.HomeListUiState
import java.util.ArrayList
import java.util.HashMap

class MainGroupBuyViewModel : BaseViewModel() {
    //当前选中的索引
    var selectedTabIndex by mutableStateOf(0)
    //tab索引，决定请求的拼团商品类型
    val mTabIndex = mutableStateOf(0)
    var loadingStatus = mutableStateOf(LoadingStatus.LOADING)
    val mListBaseNode = MutableLiveData<HomeListUiState<BaseNode>>()
    /**
     * Holds the page last requested. getListData moves it before each request and steps it back if
     * a load-more fails.
     */
    var mPage = 1


    /**
     * A refresh requests page 1 and any other call requests the next page. pageSize is also the
     * size a page must reach for hasMore to be true.
     */
    fun getListData(isRefresh: Boolean = false, pageSize: Int = 10) {
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        val data = HashMap<Any, Any>()
        data["size"] = pageSize
        data["current"] = mPage
        // Tab 0 maps to goods type 2 and every other tab maps to type 1.
        if (mTabIndex.value == 0){
            data["pintuanGoodsType"] = 2
        } else {
            data["pintuanGoodsType"] = 1
        }
        request({
            ApiServiceHolder.getService().listGroupBuyActivities(data)
        }, {
            val list = ArrayList<BaseNode>()
            // A full page means more may follow. With pageSize 10, a page of 10 items gives
            // hasMore true and a page of 7 gives false. An exactly full last page still reports
            // true, and the next call then comes back empty.
            var hasNextPage = it.list.size == pageSize

            list.addAll(it.list)

            val hasPreviousPage = it.list.isNotEmpty()
            val status = HomeListUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = !hasPreviousPage,
                hasMore = hasNextPage,
                isFirstEmpty = isRefresh && mListBaseNode.value == null && it.list.isEmpty(),
                isLoadMore = !isRefresh,
                listData = list
            )
            // The empty screen shows only when a refresh comes back with no items while nothing
            // has been published yet. An empty later refresh or load-more keeps SUCCESS.
            if (isRefresh && mListBaseNode.value == null && it.list.isEmpty()) {
                loadingStatus.value = LoadingStatus.EMPTY
            } else {
                loadingStatus.value = LoadingStatus.SUCCESS
            }
            mListBaseNode.postValue(status)
        }, {
            val status = HomeListUiState(
                isSuccess = false,
                isRefresh = mPage == 1,
                isEmpty =  true,
                isFirstEmpty = mPage == 1 && isRefresh,
                isLoadMore = mPage != 1,
                listData = ArrayList<BaseNode>()
            )
            // Undoes the earlier increment so the next load-more asks for the same page again.
            if (!isRefresh) {
                mPage--
            }
            //只有第一页加载失败才显示加载失败
            if (isRefresh && mListBaseNode.value == null){
                loadingStatus.value = LoadingStatus.FAIL
            }else{
                loadingStatus.value = LoadingStatus.SUCCESS
            }
            viewModelScope.launch {
                mListBaseNode.postValue(status)
            }
        })
    }


}
