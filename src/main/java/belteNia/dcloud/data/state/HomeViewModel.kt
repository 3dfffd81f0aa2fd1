/*
 * Holds the state of a home screen: a paged feed of CommunityDetailEntity items, a manually paged
 * list of BaseNode items, banners, shopping channels, group-buy cards with a live countdown,
 * coupons, a flash-sale block and an update check. Each loader method sends one request through
 * the shared request helper or a coroutine and, on success, pushes the result into a
 * MutableStateFlow, a MutableLiveData or a Compose state list that the screen reads through the
 * getters at the end. Several failure callbacks do nothing, so earlier values stay on screen. The
 * countdown ticks every second over two parallel state lists; startCountDown, cancelTimer,
 * clearHeadData and onCleared share the single timer field.
 */
package belteNia.dcloud.data.state

import com.chad.library.adapter.base.entity.node.BaseNode
import android.annotation.SuppressLint
import com.base.jetpackmvvm.ext.request
import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.tencent.bugly.crashreport.CrashReport
import app.startup.ViewModels.appViewModel
import app.startup.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApiServiceHolder
import belteNia.dcloud.R
import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.BannerDetailData
import belteNia.dcloud.data.bean.CheckUpdateEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.HomeFlashSaleAndNewPersonEntity
import belteNia.dcloud.data.bean.HomeHotTopicEntity
import belteNia.dcloud.data.bean.ShoppingChannelEntity
import belteNia.dcloud.data.call.HomeListUiState
import belteNia.dcloud.data.state.source.HomeCommunitySource
import belteNia.dcloud.data.type.GroupBuyStatus
import logging.Logger2
import util.ToastUtils
import java.util.ArrayList
import java.util.Calendar

class HomeViewModel : BaseViewModel() {
    /**
     * The Pager asks for pages of 10 and the source gets the same size in its parameter map;
     * cachedIn(viewModelScope) keeps the loaded pages for every collector until the view model is
     * cleared. The source also receives a RefreshStatusResetter built around this view model.
     */
    private val mHomeCommunityList: Flow<PagingData<CommunityDetailEntity>> = Pager(PagingConfig(pageSize = 10)) {
        HomeCommunitySource(hashMapOf<Any, Any>("size" to 10), RefreshStatusResetter(this@HomeViewModel))
    }.flow.cachedIn(viewModelScope)

    /**
     * Compose state: writing it recomposes any composable that reads it.
     */
    var isRefreshStatus by mutableStateOf(false)

    var villageName by mutableStateOf("")

    /**
     * Each list or entity below has a public mutable flow, written by the loaders, and a private
     * read-only view handed out by a getter at the end.
     */
    val _mChannelList = MutableStateFlow(arrayListOf<ShoppingChannelEntity>())
    private val mChannelList: StateFlow<List<ShoppingChannelEntity>> = _mChannelList

    /**
     * Index i of this list and of mHomeGroupBuyTimerList are updated together on every tick, so
     * both lists must keep the same length and order.
     */
    @SuppressLint("MutableCollectionMutableState")
    var mHomeGroupBuyList = mutableStateListOf<GroupBuyEntity>()

    /**
     * The list the countdown reads: each tick replaces its elements with copies holding less
     * remaining time or a new status.
     */
    @SuppressLint("MutableCollectionMutableState")
    var mHomeGroupBuyTimerList = mutableStateListOf<GroupBuyEntity>()

    @SuppressLint("MutableCollectionMutableState")
    var mHomeBuyList = mutableStateListOf<GroupBuyEntity>()

    // 首页数据第一次进入是否刷新loading
    var isFirstLoading = true

    /**
     * Result of getHomeData; its previous value being null is how a first load is told apart from
     * later ones.
     */
    private val mListBaseNode = MutableLiveData<HomeListUiState<BaseNode>>()
    val _topBannerList = MutableStateFlow(arrayListOf<BannerDetailData>())
    private val topBannerList: StateFlow<List<BannerDetailData>> = _topBannerList
    val _middleBannerList = MutableStateFlow(arrayListOf<BannerDetailData>())
    private val middleBannerList: StateFlow<List<BannerDetailData>> = _middleBannerList
    val _homeFlashSaleAndNewPersonEntity =
        MutableStateFlow(HomeFlashSaleAndNewPersonEntity())
    private val homeFlashSaleAndNewPersonEntity: StateFlow<HomeFlashSaleAndNewPersonEntity> =
        _homeFlashSaleAndNewPersonEntity

    private val _updateShowState = MutableStateFlow(false)
    private val updateShowState: StateFlow<Boolean> = _updateShowState

    /**
     * At most one countdown runs; null means none is running, which lets startCountDown create a
     * new one.
     */
    private var mCountDownTimer: CountDownTimer? = null

    val _mUpdateInfo = MutableStateFlow<CheckUpdateEntity?>(null)
    private val mUpdateInfo: StateFlow<CheckUpdateEntity?> = _mUpdateInfo

    /**
     * Renames the JVM getter, which would otherwise be getMHomeCoupon and clash with the explicit
     * getMHomeCoupon() below.
     */
    @get:JvmName("homeCouponLiveData")
    val mHomeCoupon = MutableLiveData<List<CouponEntity>>()

    /**
     * Same renaming, so the property getter does not clash with getMHomeActivity().
     */
    @get:JvmName("homeActivityLiveData")
    val mHomeActivity = MutableLiveData<BannerDetailData>()

    // 领取优惠券结果
    private val mReceiveCouponStatus = MutableLiveData(false)

    /**
     * 取消倒计时
     */
    fun cancelTimer() {
        // Setting the field to null after cancelling lets startCountDown create a fresh timer
        // later.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    override fun onCleared() {
        // Stops the timer, whose callback refers to this view model's lists, before the view model
        // goes away.
        cancelTimer()
        super.onCleared()
    }

    /**
     * 清除顶部信息
     */
    fun clearHeadData() {
        // The timer is stopped first, then each head section is reset to an empty list or a new
        // empty entity.
        cancelTimer()
        mHomeGroupBuyList.clear()
        mHomeGroupBuyTimerList.clear()
        mHomeBuyList.clear()
        _topBannerList.value = arrayListOf()
        _middleBannerList.value = arrayListOf()
        _mChannelList.value = arrayListOf()
        _homeFlashSaleAndNewPersonEntity.value = HomeFlashSaleAndNewPersonEntity()
    }

    /**
     * 版本更新弹框显示
     *
     * @param isShow 是否显示
     */
    fun updateDialogShow(isShow: Boolean) {
        viewModelScope.launch {
            _updateShowState.emit(isShow)
        }
    }

    /**
     * 检查新版本
     */
    fun getAppVersion(isShow: Boolean = false) {
        // Clears any earlier result first, so a collector does not act on stale update info while
        // the request runs.
        viewModelScope.launch { _mUpdateInfo.emit(null) }
        // Sends the installed version as fixed values; the success branch compares the reply with
        // the same code 44.
        val parame = hashMapOf<Any, Any>("version" to "3.3.8",
            "appVersionCode" to 44)
        request({ ApiServiceHolder.service.getAppVersion(parame) },
            { data ->
                viewModelScope.launch {
                    // A code other than 44 and other than 0 counts as an update: it is stored and
                    // the dialog is shown. For example 45 shows the dialog; 44 or 0 clears the
                    // info and, only when isShow is true, shows the toast.
                    if (data.versionCode != 44 && data.versionCode != 0) {
                        _mUpdateInfo.emit(data)
                        updateDialogShow(true)
                    } else {
                        _mUpdateInfo.emit(null)
                        if (isShow) {
                            ToastUtils.showToast("Already the latest version")
                        }
                    }
                }
            },
            {
                Logger2.log("check update fail")
            }
        )
    }

    /**
     * 获取rbanner
     */
    fun getBannerData() {
        val parame = hashMapOf<Any, Any>()
        // villageId is only added when user info is loaded; otherwise the request goes out with an
        // empty map.
        appViewModel.mUserInfo.value?.let {
            parame["villageId"] = it.villageId
        }
        request({ ApiServiceHolder.service.getBannerAndNotice(parame) },
            { bannerData ->
                // The reply holds the top and middle banners apart; an empty list leaves the
                // previous banners in place.
                viewModelScope.launch { BannerLoader(bannerData, this@HomeViewModel).load() }
            },
            { error ->
                appViewModel.mUserInfo.value?.let {
                    // Attaches the current user's id and phone to the crash report before the
                    // exception is reported.
                    CrashReport.putUserData(App.mContext, "userId", it.uid.toString())
                    CrashReport.putUserData(App.mContext, "phone", it.phone.toString())
                }
                CrashReporter.reportException("getBannerData", error)
            }
        )
    }

    /**
     * 获取主通道
     */
    fun getChannel() {
        val parame = hashMapOf<Any, Any>()
        appViewModel.mUserInfo.value?.let {
            parame["villageId"] = it.villageId
        }
        request({ ApiServiceHolder.service.listShoppingChannels(parame) },
            { channelData ->
                if (channelData.list.isNotEmpty()) {
                    viewModelScope.launch {
                        // The reply is copied into a new ArrayList before emitting.
                        _mChannelList.emit(ArrayList(channelData.list))
                    }
                }
            },
            { error ->
            }
        )
    }

    /**
     * 获取可参与活动拼团信息
     */
    fun getGroupBuyBanner() {
        val parame = hashMapOf<Any, Any>()
        request({ ApiServiceHolder.service.listGroupBuyActivities(parame) },
            { groupBuyData ->
                if (groupBuyData.list.isNotEmpty()) {
                    homeGroupBuyUpdate(groupBuyData)
                }
            },
            { error ->
            }
        )
    }

    /**
     * 获取首页活动
     */
    fun getHomeActivity() {
        val parame = hashMapOf<Any, Any>()
        appViewModel.mUserInfo.value?.let {
            parame["villageId"] = it.villageId
        }
        // Asks for banners of type 21; only the first one returned is used.
        parame["type"] = 21
        request({ ApiServiceHolder.service.listBanners(parame) },
            { bannerData ->
                viewModelScope.launch {
                    if (bannerData.list.isNotEmpty()) {
                        // postValue delivers on the main thread; an empty reply keeps the previous
                        // activity.
                        mHomeActivity.postValue(bannerData.list[0])
                    }
                }
            },
            { error ->
            }
        )
    }

    /**
     * 获取优惠券
     */
    fun getHomeCoupon() {
        val parame = hashMapOf<Any, Any>()
        request({ ApiServiceHolder.service.listUserCoupons(parame) },
            { couponData ->
                viewModelScope.launch {
                    // Null or empty coupon lists are dropped, so the previous coupons stay posted.
                    if (couponData.list.isNullOrEmpty().not()) {
                        mHomeCoupon.postValue(couponData.list)
                    }
                }
            },
            { error ->
            }
        )
    }

    /**
     * 获取首页热门话题列表
     */
    fun getHomeData(page: Int = 1, pageSize: Int = 10, isActivityList: Boolean = false) {
        viewModelScope.launch {
            try {
                // The request runs on Dispatchers.Default. With isActivityList true no request is
                // sent; a local response with an empty HomeHotTopicEntity is built instead.
                val response = withContext(Dispatchers.Default) {
                    try {
                        if (isActivityList) {
                            ApiResponse(400, "", HomeHotTopicEntity())
                        } else {
                            val parame = HashMap<Any, Any>()
                            parame["size"] = pageSize
                            parame["current"] = page
                            appViewModel.mUserInfo.value?.let {
                                parame["villageRange"] = it.villageId
                            }
                            ApiServiceHolder.service.listHomePageCommunities(parame)
                        }
                    } catch (e: Exception) {
                        // A failed request is passed on to the outer catch, which reports it as a
                        // failure.
                        throw e
                    }
                }
                // Builds the list in this order: a header entry (first page only), hot chat items
                // tagged 20, then records tagged 4. If records is null or empty, the list stays
                // empty even when hot chat items exist.
                val list = ArrayList<BaseNode>()
                if (response.data != null) {
                    val records = response.data.records
                    if (!records.isNullOrEmpty()) {
                        // 第一页列表头部
                        if (page == 1) {
                            val header = CommunityDetailEntity()
                            header.isFirstItem = true
                            header.itemType = 4
                            list.add(header)
                        }
                        if (response.data.imHotChatList.isNotEmpty()) {
                            response.data.imHotChatList.forEach { it.itemType = 20 }
                            list.addAll(response.data.imHotChatList)
                        }
                        records.forEach { it.itemType = 4 }
                        list.addAll(records)
                    }
                }
                // The first page always reports more; later pages report more only when they came
                // back full. For example page 2 with pageSize 10 and 7 items gives hasMore false.
                // Hot chat items count toward that size.
                val hasMore = if (page != 1) list.size == pageSize else true
                // isFirstEmpty is true only for page 1, when nothing has been posted before and
                // the list is empty.
                val state = HomeListUiState(
                    isSuccess = true,
                    isRefresh = page == 1,
                    isEmpty = list.size == 0,
                    hasMore = hasMore,
                    isFirstEmpty = page == 1 && mListBaseNode.value == null && list.size == 0,
                    isLoadMore = page != 1,
                    listData = list
                )
                viewModelScope.launch { mListBaseNode.postValue(state) }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure isEmpty stays false and the list is empty; refresh and load-more
                // flags still follow the page number.
                val state = HomeListUiState(
                    isSuccess = false,
                    isRefresh = page == 1,
                    isEmpty = false,
                    isFirstEmpty = page == 1 && mListBaseNode.value == null,
                    isLoadMore = page != 1,
                    listData = ArrayList<BaseNode>()
                )
                viewModelScope.launch { mListBaseNode.postValue(state) }
            }
        }
    }

    /**
     * 获取限时抢购和新人专享
     */
    fun getHomeFlashSale() {
        val parame = hashMapOf<Any, Any>()
        request({ ApiServiceHolder.service.getHomeFlashSaleList(parame) },
            { flashSaleData ->
                viewModelScope.launch {
                    _homeFlashSaleAndNewPersonEntity.emit(flashSaleData)
                }
            },
            { error ->
            }
        )
    }

    /**
     * 领取优惠券
     */
    fun receiveCoupon() {
        val parame = hashMapOf<Any, Any>()
        // Collects the ids of the coupons currently held in mHomeCoupon, skipping null ids; with
        // no coupons loaded the list is sent empty.
        parame["couponIds"] = ArrayList<String>().also { couponIds ->
            mHomeCoupon.value?.forEach {
                it.id?.let { id -> couponIds.add(id) }
            }
        }
        appViewModel.mUserInfo.value?.let {
            parame["villageId"] = it.villageId
        }
        request({ ApiServiceHolder.service.receiveCoupon(parame) },
            { data ->
                Logger2.log("coupon receive ok")
                ToastUtils.showToast(BaseApp.mContext.getString(R.string.tips_chenggong))
                mReceiveCouponStatus.postValue(true)
            },
            { error ->
                Logger2.log("coupon receive fail")
                // A failure without a message shows an empty toast text; the status LiveData gets
                // false either way.
                ToastUtils.showToast(error.message ?: "")
                mReceiveCouponStatus.postValue(false)
            }
        )
    }

    fun getMHomeCommunityList() = mHomeCommunityList

    /**
     * 获取首页拼团倒计时数据，开启定时器
     */
    fun startCountDown() {
        // A running timer is kept as is, so repeated calls never start a second one.
        mCountDownTimer?.let {
            return
        }
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val endTime = date.time
        // The timer runs for as many milliseconds as the current epoch time, with a tick each
        // second; it stops when cancelTimer is called or the group-buy lists are cleared.
        mCountDownTimer = object : CountDownTimer(endTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                // When no item is still in NEW or START, the timer is cancelled; the loop below
                // still runs for this tick.
                if (mHomeGroupBuyTimerList.count { item ->
                        item.promotionStatus == GroupBuyStatus.NEW.type || item.promotionStatus == GroupBuyStatus.START.type
                    } == 0) {
                    cancelTimer()
                }
                for (i in 0 until mHomeGroupBuyTimerList.size) {
                    when (mHomeGroupBuyTimerList[i].promotionStatus) {
                        // 预热
                        GroupBuyStatus.NEW.type -> {
                            // Preheat phase: surplusTime drops 1000 per tick. Once it is at most
                            // 1000, the part of the second left over is taken from totalTime and
                            // the item moves to START. For example surplusTime 400 and totalTime
                            // 60000 give totalTime 59400.
                            if (mHomeGroupBuyTimerList[i].surplusTime > 1000) {
                                // Elements are replaced with copies rather than changed in place,
                                // because the state list only records a change on assignment.
                                mHomeGroupBuyTimerList[i] = mHomeGroupBuyTimerList[i].copy(surplusTime = mHomeGroupBuyTimerList[i].surplusTime - 1000)
                            } else {
                                mHomeGroupBuyTimerList[i] = mHomeGroupBuyTimerList[i].copy(
                                    totalTime = mHomeGroupBuyTimerList[i].totalTime - (1000 - mHomeGroupBuyTimerList[i].surplusTime))
                                mHomeGroupBuyTimerList[i] = mHomeGroupBuyTimerList[i].copy(promotionStatus = GroupBuyStatus.START.type)
                                // The display list takes the adjusted totalTime and the START
                                // status at the same index.
                                mHomeGroupBuyList[i] = mHomeGroupBuyList[i].copy(
                                    totalTime = mHomeGroupBuyTimerList[i].totalTime)
                                mHomeGroupBuyList[i] =
                                    mHomeGroupBuyList[i].copy(promotionStatus = GroupBuyStatus.START.type)
                            }
                        }
                        // 开团
                        GroupBuyStatus.START.type -> {
                            // Running phase: totalTime drops 1000 per tick; for example 2500 goes
                            // to 1500, then 500, and the next tick ends the item in both lists.
                            if (mHomeGroupBuyTimerList[i].totalTime > 1000) {
                                mHomeGroupBuyTimerList[i] = mHomeGroupBuyTimerList[i].copy(totalTime = mHomeGroupBuyTimerList[i].totalTime - 1000)
                            } else {
                                mHomeGroupBuyTimerList[i] = mHomeGroupBuyTimerList[i].copy(promotionStatus = GroupBuyStatus.END.type)
                                mHomeGroupBuyList[i] =
                                    mHomeGroupBuyList[i].copy(promotionStatus = GroupBuyStatus.END.type)
                            }
                        }
                        // 停止
                        else -> {
                            // Any other status is set to END in both lists on every tick.
                            mHomeGroupBuyTimerList[i] = mHomeGroupBuyTimerList[i].copy(promotionStatus = GroupBuyStatus.END.type)
                            mHomeGroupBuyList[i] =
                                mHomeGroupBuyList[i].copy(promotionStatus = GroupBuyStatus.END.type)
                        }
                    }
                }
            }

            override fun onFinish() {

            }
        }.start()
    }

    /**
     * The getters below hand out the read-only flows, while the LiveData ones return the mutable
     * object itself.
     */
    fun getMListBaseNode(): MutableLiveData<HomeListUiState<BaseNode>> {
        return mListBaseNode
    }

    fun getTopBannerList(): StateFlow<List<BannerDetailData>> {
        return topBannerList
    }

    fun getMiddleBannerList(): StateFlow<List<BannerDetailData>> {
        return middleBannerList
    }

    fun getHomeFlashSaleAndNewPersonEntity(): StateFlow<HomeFlashSaleAndNewPersonEntity> {
        return homeFlashSaleAndNewPersonEntity
    }

    fun getUpdateShowState(): StateFlow<Boolean> {
        return updateShowState
    }

    fun getMUpdateInfo(): StateFlow<CheckUpdateEntity?> {
        return mUpdateInfo
    }

    fun getMChannelList(): StateFlow<List<ShoppingChannelEntity>> {
        return mChannelList
    }

    fun getMHomeCoupon(): MutableLiveData<List<CouponEntity>> {
        return mHomeCoupon
    }

    fun getMHomeActivity(): MutableLiveData<BannerDetailData> {
        return mHomeActivity
    }

    fun getMReceiveCouponStatus(): MutableLiveData<Boolean> {
        return mReceiveCouponStatus
    }
}
