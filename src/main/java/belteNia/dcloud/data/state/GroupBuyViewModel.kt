/*
 * Holds the state of a group-buy promotion screen, keyed by the promotion id in id, and loads it
 * through request calls to ApiServiceHolder. getGroupByDetail fills the detail, history and goods
 * lists, then starts a one-second countdown. The countdown moves the promotion from NEW to START
 * to END on a working copy and mirrors each status change onto the main detail. Goods quantities
 * live on the Sku objects in mGroupBuyGoodsList, and updateShoppingCartCount and
 * handleSelectedGoods derive totals and the selected list from them after quantities change.
 * getRealTimeOrder pages member orders ten at a time, and receiveCoupon marks one coupon as
 * received.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import com.base.jetpackmvvm.ext.request
import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.viewModelScope
import app.startup.ViewModels
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import app.util.formatPriceTrimmed
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import belteNia.dcloud.data.bean.InviteEntity
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.bean.UserHistory
import belteNia.dcloud.data.type.GroupBuyStatus
import logging.Logger2
import util.ToastUtils

class GroupBuyViewModel : BaseViewModel() {

    var realOrderPage: Int = 0
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Clearing the field after cancel is what lets the null check in startCountDown create a new
     * timer later.
     */
    fun cancelTimer() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }


    /**
     * Stored in mMainDrawType as plain Ints, so comparisons go through .type rather than the enum
     * itself.
     */
    enum class DrawType(val type: Int) {
        Invalid(0),
        Invite(1),
        Shopping(2),
        GoodsDetail(3)
    }



    // 页面加载状态
    private val _pageErrorState = MutableStateFlow(false)
    /**
     * Read-only view that only setPageErrorState writes; a StateFlow skips equal values, so
     * setting the same flag twice emits once.
     */
    val pageErrorState: StateFlow<Boolean> = _pageErrorState

    fun setPageErrorState(error : Boolean) {
        _pageErrorState.value = error
    }

    /**
     * Sent as promotionId by getGroupByDetail, getInviteInfo and getRealTimeOrder, so it must be
     * set before any of them runs; nothing here fills it.
     */
    val id = mutableStateOf("")

    //实时订单列表如果没有数据或者当前请求的数据为空就停止继续请求
    val mRealTimeOrderList = mutableStateListOf<GroupBuyRealOrder>()
    /**
     * Server total, replaced on each successful page however many rows came back.
     */
    val mRealTimeTotalCount = mutableStateOf(0)
    /**
     * Turns false once a page returns fewer than ten rows or none; getRealTimeOrder does not check
     * it, so callers must before asking for more.
     */
    var haveMoreRealOrderData = mutableStateOf(true)

    // 地址选择的数据
    private val _mPickAddressData: MutableState<UserAddress> = mutableStateOf(UserAddress(""))
    /**
     * Exposed as State so that only updatePickAddress changes the address.
     */
    var mPickAddressData: State<UserAddress> = _mPickAddressData

    fun updatePickAddress(userAddress: UserAddress) {
        _mPickAddressData.value = userAddress
    }

    val mSelectedSkuDetail = mutableStateOf(Sku(skuName = ""))

    val mGroupBuyGoodsList = mutableStateListOf<Sku>()//活动商品列表
    val mMyGroupBuyGoodsList = mutableStateListOf<Sku>()// 拼购商品我的已选商品列表
    /**
     * Seeded from the list's size at construction, which is 0; after that it changes only through
     * updateShoppingCartCount.
     */
    val shoppingCartCount = mutableStateOf<Int>(mMyGroupBuyGoodsList.size)//已选商品数量
    val totalPrice = mutableStateOf<String>("0")// 结算金额

    /**
     * Holds a DrawType.type value, starting at Invalid (0).
     */
    val mMainDrawType = mutableStateOf(DrawType.Invalid.type)

    // 更新已选商品数量的列表
    fun updateShoppingCartCount() {
        // Reads the Sku objects in mGroupBuyGoodsList rather than mMyGroupBuyGoodsList, so it
        // works without handleSelectedGoods having run. Example: quantities 2 and 1 at discount
        // prices 5 and 3 give a count of 3 and formatPriceTrimmed(13).
        val sum = mGroupBuyGoodsList.filter { it.userBuyCount > 0 }
        if (sum.isNotEmpty()) {
            shoppingCartCount.value = sum.sumOf { it.userBuyCount }
            totalPrice.value = formatPriceTrimmed(sum.sumOf { it.discountPrice * it.userBuyCount })
        } else {
            shoppingCartCount.value = 0
            totalPrice.value = "0"
        }

    }


    fun handleSelectedGoods() { //组装拼购商品我的已选商品列表
        // Rebuilt from scratch on each call with the same Sku objects, in goods-list order, so a
        // quantity edited on one list shows on both.
        mMyGroupBuyGoodsList.clear()
        mGroupBuyGoodsList.forEach {
            if (it.userBuyCount > 0) {

                mMyGroupBuyGoodsList.add(it)
            }
        }
    }

    /**
     * neverEqualPolicy makes every assignment notify readers even when the new value equals the
     * old one, which receiveCoupon relies on after changing a coupon inside it.
     */
    val mGroupBuyDetail = mutableStateOf(GroupBuyEntity(), neverEqualPolicy())//返回拼购详情
    /**
     * The copy the timer decrements each second; mGroupBuyDetail is written by the timer only when
     * the status changes.
     */
    val mGroupBuyDetailChange = mutableStateOf(GroupBuyEntity())
    val mUserHistoryList = mutableStateListOf<UserHistory>()//历史成团的列表


    //获取拼购商品详情
    fun getGroupByDetail() {
        // villageId goes in only when the app view model has user info; otherwise the request
        // carries promotionId alone.
        val map = HashMap<Any, Any>().apply {
            put("promotionId", id.value)
            val userInfo = ViewModels.appViewModel.mUserInfo.value
            userInfo?.let {
                put("villageId", it.villageId)
            }
        }
        request({
                ApiServiceHolder.getService().getGroupBuyGoodsInfo(map)
            }, { data ->
                mGroupBuyDetail.value = data
                mGroupBuyDetailChange.value = data
                mUserHistoryList.clear()
                mUserHistoryList.addAll(data.userHistoryList)
                // Clears first, so a second call replaces the goods.
                mGroupBuyGoodsList.clear()
                mGroupBuyGoodsList.addAll(data.promotionGoodsVOList)
                // Any status other than END or CLOSE starts the countdown; a repeated load does
                // not start a second timer, because startCountDown returns while one exists.
                if (data.promotionStatus != GroupBuyStatus.END.type && data.promotionStatus != GroupBuyStatus.CLOSE.type) {
                    startCountDown()
                }
            }, GroupBuyDetailErrorHandler
        )
    }

    private val _mInviteEntity = MutableStateFlow(InviteEntity())
    val mInviteEntity: StateFlow<InviteEntity> = _mInviteEntity
    /**
     * Failures go to InviteErrorIgnorer, so mInviteEntity keeps its previous value and nothing is
     * shown.
     */
    fun getInviteInfo() {
        val map = HashMap<Any, Any>().apply {
            put("promotionId", id.value)
        }
        request({
                ApiServiceHolder.getService().getUserInviteList(map)
            }, { data ->
                _mInviteEntity.value = data
            }, InviteErrorIgnorer)
    }


    /**
     * The parameter id shadows the property id; the request sends it as a one-element couponIds
     * list.
     */
    fun receiveCoupon(id: String) {
        val map = HashMap<Any, Any>().apply {
            val list = ArrayList<String>().apply {
                add(id)
            }
            put("couponIds", list)
            val userInfo = ViewModels.appViewModel.mUserInfo.value
            userInfo?.let {
                put("villageId", it.villageId)
            }
        }
    request({
            ApiServiceHolder.getService().receiveCoupon(map)
        }, {
            // Marks only the first coupon with a matching id, in place, then reassigns a copy so
            // observers of mGroupBuyDetail are notified.
            for (coupon in mGroupBuyDetail.value.couponList) {
                if (coupon.id == id) {
                    coupon.receiveStatus = 1
                    break
                }
            }
            mGroupBuyDetail.value = mGroupBuyDetail.value.copy()
            Logger2.log("coupon receive ok")
            ToastUtils.show(stringRes = R.string.coupon_receive_ok)
        }, CouponReceiveErrorHandler)
    }

    fun getRealTimeOrder() {
        val map = HashMap<Any, Any>().apply {
            put("promotionId", id.value)
            put("size", 10)
            // The page number goes up before the request is sent, so the first call asks for page
            // 1. A failed request gives the number back. Set realOrderPage to 0 before reloading
            // from the start.
            put("current", ++realOrderPage)
        }
        request({
                ApiServiceHolder.getService().getGroupBuyMemberList(map)
            }, { data ->
                if (data.list.isNotEmpty()) {
                    if (realOrderPage == 1) {
                        mRealTimeOrderList.clear()
                        mRealTimeOrderList.addAll(data.list)
                    } else mRealTimeOrderList.addAll(data.list)
                    haveMoreRealOrderData.value = data.list.size == 10
                } else {
                    haveMoreRealOrderData.value = false
                }
                mRealTimeTotalCount.value = data.total
            }, { realOrderPage-- })
    }

    /**
     * Only one timer runs at a time: cancelTimer() clears the field, so after a cancel this
     * starts a new one.
     */
    fun startCountDown() {
        if (mCountDownTimer != null) return
        // The current time in milliseconds is passed as the timer's length; it ticks every second
        // and onFinish does nothing, so the ticking ends only through cancel.
        val futureTime = Calendar.getInstance().time.time
        mCountDownTimer = object :
            CountDownTimer(futureTime, DateUtils.SECOND_IN_MILLIS) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                (viewModelScope).launch {
                    if (mGroupBuyDetailChange.value.promotionStatus == GroupBuyStatus.NEW.type) {
                        // While NEW, surplusTime drops a second per tick. At a second or less,
                        // status becomes START and the rest of that second comes off totalTime:
                        // surplusTime 400 takes 600 from totalTime.
                        if (mGroupBuyDetailChange.value.surplusTime > DateUtils.SECOND_IN_MILLIS) {
                            mGroupBuyDetailChange.value = mGroupBuyDetailChange.value.copy(
                                surplusTime = mGroupBuyDetailChange.value.surplusTime - DateUtils.SECOND_IN_MILLIS
                            )
                        } else {
                            mGroupBuyDetailChange.value = mGroupBuyDetailChange.value.copy(
                                totalTime = mGroupBuyDetailChange.value.totalTime - (DateUtils.SECOND_IN_MILLIS - mGroupBuyDetailChange.value.surplusTime),
                                promotionStatus = GroupBuyStatus.START.type
                            )
                            // Only the switch is mirrored onto mGroupBuyDetail, together with the
                            // adjusted totalTime.
                            mGroupBuyDetail.value = mGroupBuyDetail.value.copy(
                                totalTime = mGroupBuyDetailChange.value.totalTime,
                                promotionStatus = GroupBuyStatus.START.type
                            )
                        }
                    } else if (mGroupBuyDetailChange.value.promotionStatus == GroupBuyStatus.START.type) {
                        // While START, totalTime drops a second per tick; at a second or less both
                        // copies become END, and the next tick falls into the last branch, which
                        // cancels the timer.
                        if (mGroupBuyDetailChange.value.totalTime > DateUtils.SECOND_IN_MILLIS) {
                            mGroupBuyDetailChange.value = mGroupBuyDetailChange.value.copy(
                                totalTime = mGroupBuyDetailChange.value.totalTime - DateUtils.SECOND_IN_MILLIS
                            )
                        } else {
                            mGroupBuyDetailChange.value = mGroupBuyDetailChange.value.copy(
                                promotionStatus = GroupBuyStatus.END.type
                            )
                            mGroupBuyDetail.value = mGroupBuyDetail.value.copy(
                                promotionStatus = GroupBuyStatus.END.type
                            )
                        }
                    } else {
                        // Any other status, such as END, ends the countdown here.
                        mGroupBuyDetailChange.value = mGroupBuyDetailChange.value.copy(
                            promotionStatus = GroupBuyStatus.END.type
                        )
                        mCountDownTimer?.cancel()
                    }
                }
            }

            override fun onFinish() {}
        }.start()
    }

}
