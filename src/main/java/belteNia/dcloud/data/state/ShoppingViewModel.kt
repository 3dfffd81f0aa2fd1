/*
 * Holds the shopping screen's state: a per-second countdown ticker, the channel list with a flag
 * for failed or empty channel loads, and the paged goods list for one channel. getChannel loads
 * the channels, and getShoppingList pages goods by channel id. A blank channel id empties the
 * channel list instead of making a request. Both methods hand a service call plus success and
 * failure callbacks to request, and the callbacks turn each outcome into state that observers
 * read.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import com.base.jetpackmvvm.ext.request
import android.os.CountDownTimer
import app.startup.CurrentUser
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiServiceHolder
import app.startup.ViewModels
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.base.jetpackmvvm.callback.livedata.event.EventLiveData
import java.util.Calendar
import kotlinx.coroutines.launch
import belteNia.dcloud.data.bean.GroupByDetailData
import belteNia.dcloud.data.bean.ShoppingChannelEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.call.HomeListUiState

/**
 * 商城列表ui状态
 */
class ShoppingViewModel : BaseViewModel() {
    val mTicker  = EventLiveData<Long>()
    val mListBaseNode  = MutableLiveData<HomeListUiState<GroupByDetailData>>()
    val mChannelList  = MutableLiveData<MutableList<ShoppingChannelEntity>>()
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set true when the channel request fails or returns a null or empty list, and false once
     * channels are posted; exposed read-only through mReFreshChannel.
     */
    private val _mReFreshChannel = mutableStateOf<Boolean>(false)
    val mReFreshChannel: State<Boolean> = _mReFreshChannel

    /**
     * 倒计时
     */
    fun startCountDown(){
        // The timer's duration is this moment's epoch-millisecond value; it ticks every 1000 ms
        // until cancelTimer stops it.
        val rightNowCalendar=Calendar.getInstance()
        val endTime = rightNowCalendar.getTime()
        // 开始倒计时
        mCountDownTimer = object : CountDownTimer(endTime.time, 1000) {
            // 重写父类方法
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                viewModelScope.launch {
                    // Remaining time is posted in whole seconds, truncated, e.g. 5,999 ms left
                    // posts 5.
                    mTicker.postValue(millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {}
        }.start()
    }

    //取消定时器
    fun cancelTimer(){
        mCountDownTimer?.cancel()
    }

    /**
     * 获取商城频道数据
     */
    fun getChannel(){
        val params: MutableMap<Any, Any> = HashMap()
        // The village id is sent only when a current user exists; otherwise the channel request
        // carries no parameters.
        val userInfo = CurrentUser.userInfo()
        userInfo?.let {
            params["villageId"] = it.villageId
        }

        request({
                ApiServiceHolder.service.listShoppingChannels(params)
            },
            {
                if(it.list.isNullOrEmpty()){
                    _mReFreshChannel.value = true
                }else {
                    mChannelList.postValue(it.list)
                    _mReFreshChannel.value = false
                }
            },
            {
                _mReFreshChannel.value = true
            })
    }

    /**
     * 分页获取商城数据
     * @param isFirstLoad Boolean
     */
    fun getShoppingList(
        channelId: String,
        isFirstLoad: Boolean = false,
        page: Int = 1,
        pageSize: Int = 10) {
        val params: MutableMap<Any, Any> = HashMap()
        params["size"] = pageSize
        params["current"] = page
        params["activityChannelId"] = channelId
        // The user comes from the app-wide view model here, not from CurrentUser as in getChannel.
        val userInfo :UserInfo? = ViewModels.appViewModel.mUserInfo.value
        userInfo?.let {
            params["villageId"] = it.villageId
        }

        // A blank channel id makes no request and publishes no list state; it only empties the
        // channel list.
        if(channelId.isBlank()){
            clearAllChannelData()
            return
        }

        request({
                ApiServiceHolder.service.listGoods(params)
            },
            {
                if(!it.list.isNullOrEmpty()){
                    // The list is non-empty here, so isFirstEmpty is always false. hasMore is true
                    // only for a full page, e.g. 10 items when pageSize is 10.
                    val uiState = HomeListUiState<GroupByDetailData>(listData = it.list!!,
                        isSuccess = true,
                        isRefresh = page == 1,
                        hasMore = (it.list!!.size == pageSize),
                        isFirstEmpty = (page == 1 && mListBaseNode.value == null && it.list!!.size == 0),
                        isLoadMore = (page != 1),
                        channelId = channelId)
                    // Setting LiveData.value needs the main thread, which viewModelScope's
                    // dispatcher provides.
                    viewModelScope.launch {
                        mListBaseNode.value = uiState
                    }
                }else{
                    // An empty page ends paging with hasMore false, and isFirstEmpty is true only
                    // for page 1 on a first load.
                    val uiState  = HomeListUiState<GroupByDetailData>(isSuccess = true, isRefresh = page == 1,
                        isFirstEmpty = (page==1 && isFirstLoad),
                        isLoadMore = (page != 1),
                        hasMore = false,
                        channelId = channelId,
                        listData = ArrayList())
                    viewModelScope.launch {
                        mListBaseNode.value = uiState
                    }
                }
            },
            {
                // A failure publishes isSuccess false and an empty list with the same paging
                // flags, leaving hasMore at its default.
                val uiState  = HomeListUiState<GroupByDetailData>(isSuccess = false, isRefresh = page == 1,
                    isFirstEmpty = (page==1 && isFirstLoad),
                    isLoadMore = (page != 1),
                    channelId = channelId,
                    listData = ArrayList())
                viewModelScope.launch {
                    mListBaseNode.value = uiState
                }
            })
    }

    fun clearAllChannelData(){
        // The current list is cleared in place and the same instance is reposted so observers are
        // notified; a null list stays null.
        mChannelList.value?.clear()
        mChannelList.postValue(mChannelList.value)
    }
}
