/*
 * Holds the state for a captain screen: a time filter, three paged lists of group-buy entries and
 * a header summary. Each list's paging source factory builds a query map from the village id and,
 * when a custom range is chosen, the start and end times. The second and third lists also add a
 * promotion status of START or CLOSE. getCaptainData sends the same village and time filters to
 * fetch the header summary. The factories read the filter fields only when a new source is
 * created, so a changed filter reaches a list only after that list refreshes.
 */
package belteNia.dcloud.data.state

import app.startup.CurrentUser
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.base.jetpackmvvm.ext.request
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.CaptainHeadInfoEntity
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.source.CaptainListSource
import app.startup.ViewModels

class CaptainCenterViewModel : BaseViewModel() {

    //index: 1 -> 按 mTimeStart/mTimeEnd 指定的时间段筛选
    var timeSelectedIndex by mutableStateOf(0)
    var mTimeIndex by mutableStateOf(0)
    /**
     * Zero means unset: if either bound is still 0, both bounds are left out of every query, so
     * start 1000 with end 0 sends no time filter.
     */
    var mTimeStart by mutableStateOf(0L)
    var mTimeEnd by mutableStateOf(0L)

    var mCaptainTabIndex by mutableStateOf(0)
    var mRefreshClick by mutableStateOf(false)
    var mTimeSelected by mutableStateOf(false)

    var refreshStatusAll by mutableStateOf(false)
    var refreshStatusOnGoing by mutableStateOf(false)
    var refreshStatusEnd by mutableStateOf(false)

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them instead of
     * loading again.
     */
    val mListAll: Flow<PagingData<GroupBuyEntity>> = Pager(
        PagingConfig(pageSize = 10),
        pagingSourceFactory =
        {
            val pMap: HashMap<Any, Any> = hashMapOf()
            pMap["size"] = 10
            pMap["villageId"] = (ViewModels.appViewModel.mUserInfo.value)?.villageId ?: ""
            if (timeSelectedIndex == 1 && mTimeStart != 0L && mTimeEnd != 0L) {
                pMap["startTime"] = mTimeStart
                pMap["endTime"] = mTimeEnd
            }
            CaptainListSource(pMap, ClearCaptainAllRefresh(this@CaptainCenterViewModel))
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Same query as mListAll with promotionStatus START added, and its source is given a different
     * callback object built from this view model.
     */
    val mOnGoingList: Flow<PagingData<GroupBuyEntity>> = Pager(
        PagingConfig(pageSize = 10),
        pagingSourceFactory =
        {
            val pMap: HashMap<Any, Any> = hashMapOf()
            pMap["size"] = 10
            pMap["villageId"] = (ViewModels.appViewModel.mUserInfo.value)?.villageId ?: ""
            if (timeSelectedIndex == 1 && mTimeStart != 0L && mTimeEnd != 0L) {
                pMap["startTime"] = mTimeStart
                pMap["endTime"] = mTimeEnd
            }
            pMap["promotionStatus"] = "START"
            CaptainListSource(pMap, ClearCaptainOnGoingRefresh(this@CaptainCenterViewModel))
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Same query as mListAll with promotionStatus CLOSE added.
     */
    val mEndList: Flow<PagingData<GroupBuyEntity>> = Pager(
        PagingConfig(pageSize = 10),
        pagingSourceFactory =
        {
            val pMap: HashMap<Any, Any> = hashMapOf()
            pMap["size"] = 10
            pMap["villageId"] = (ViewModels.appViewModel.mUserInfo.value)?.villageId ?: ""
            if (timeSelectedIndex == 1 && mTimeStart != 0L && mTimeEnd != 0L) {
                pMap["startTime"] = mTimeStart
                pMap["endTime"] = mTimeEnd
            }
            pMap["promotionStatus"] = "CLOSE"
            CaptainListSource(pMap, ClearCaptainEndRefresh(this@CaptainCenterViewModel))
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Holds an empty default entity until getCaptainData succeeds. Each success replaces it whole,
     * and a failure leaves the last value in place.
     */
    var mCaptainHeadInfo by mutableStateOf(CaptainHeadInfoEntity())

    fun getCaptainData() {
        val pMap: HashMap<Any, Any> = hashMapOf()
        // Reads the user from the current-user holder (the app view model's user info). With
        // no user, an empty villageId is sent.
        pMap["villageId"] = (CurrentUser.userInfo())?.villageId ?: ""

        // Uses the same range rule as the paged lists, so the header summary and the lists cover
        // the same period.
        if (timeSelectedIndex == 1 && mTimeStart != 0L && mTimeEnd != 0L) {
            pMap["startTime"] = mTimeStart
            pMap["endTime"] = mTimeEnd
        }
        // Failures go to CaptainDataErrorHandler, which only logs them, so the screen gets no
        // error state.
        request(
            { ApiServiceHolder.getService().getCaptainOrderInfo(pMap) },
            { result ->
                mCaptainHeadInfo = result
            }, CaptainDataErrorHandler)
    }
}
