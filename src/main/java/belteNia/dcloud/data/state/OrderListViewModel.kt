/*
 * Holds the Compose state behind the order list and order detail screens, and runs the network
 * calls that change it. getOrderDetailById fills orderDetailEntity, which getLogisticInfo,
 * cancelOrder, confirmReceiverGoods, repay and the detail countdown all read, so it should hold
 * the order before they run. Results come back as flags such as cancelOrderSuccess or
 * confirmReceiverSuccess for the UI to observe. Four paged flows serve the order tabs, each
 * writing into its own refresh flag. Two CountDownTimers drive a once-a-second clock for the list
 * and the unpaid-order countdown on the detail.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.network.ApiServiceHolder
import com.base.jetpackmvvm.ext.request
import logging.Logger2
import util.ToastUtils
import app.util.CryptoUtils
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.LogisticTrace
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.bean.PayParameterEntity
import belteNia.dcloud.data.state.source.OrderListSource
import belteNia.dcloud.data.type.LogisticStatus
import belteNia.dcloud.data.type.OrderStatus
import belteNia.dcloud.third.pay.PayUtils
import belteNia.dcloud.third.pay.bean.WeiXinPay
import storage.ParkStore

class OrderListViewModel : BaseViewModel() {
    /**
     * Loads one order by orderSn and replaces orderDetailEntity with it as a whole object, so
     * Compose readers recompose; a failure only shows the server message as a toast.
     */
    fun getOrderDetailById(orderSn: String) {
        val params = HashMap<Any, Any>()
        params["orderSn"] = orderSn
        request(block = {ApiServiceHolder.service.getGoodsOrderInfo(params)}, success = {
            orderDetailEntity.value =  it
        }, error = {
            ToastUtils.toast(it.message ?: "")
        })
    }


    /**
     * repay reads wechatPay: when true it sends payType 1 and calls the WeChat endpoint, otherwise
     * it sends payType 2 and calls the string-form endpoint.
     */
    val wechatPay = mutableStateOf(true)
    val aliPay = mutableStateOf(false)
    val orderDetailEntity = mutableStateOf(OrderItemEntity())
    val orderSn = mutableStateOf("")
    /**
     * There is one refresh flag per tab, and each is written only by that tab's OrderListSource
     * callback below.
     */
    val refreshStatusAll = mutableStateOf(false)
    val refreshStatusUnPay = mutableStateOf(false)
    val refreshStatusUnDeliver = mutableStateOf(false)
    val refreshStatusCompleted = mutableStateOf(false)

    /****
     * 确认收货弹窗
     */
    val confirmReceiverGoodsDialogShow = mutableStateOf(false)

    /****
     * 取消订单弹窗
     */
    val confirmCancelDialogShow = mutableStateOf(false)
    val cancelOrderSuccess = mutableStateOf(false)
    /**
     * Set by the detail countdown when it cancels the order itself; cancelOrderSuccess is set only
     * when cancelOrder runs without autoCancel.
     */
    val handCancelOrderSuccess = mutableStateOf(false)
    val confirmReceiverSuccess = mutableStateOf(false)
    /**
     * Four empty strings let the UI render before getLogisticInfo succeeds.
     */
    val recentLogisticInfo = mutableStateOf(LogisticTrace("", "", "", ""))
    val recentLogisticAction = mutableStateOf("")
//    获取物流轨迹
    fun getLogisticInfo() {
        val params = HashMap<Any, Any>()
        params["orderSn"] = orderDetailEntity.value.orderSn ?: ""
        // The last element of traces is kept as the most recent entry, and
        // LogisticStatus.getAction turns its action code into display text; on error both values
        // keep what they had.
        request(block = {ApiServiceHolder.service.getLogisticsTraces(params)}, success = {
            val list = it.traces
            recentLogisticInfo.value = list.last()
            recentLogisticAction.value = LogisticStatus.getAction(recentLogisticInfo.value.action)
        }, error = {
        })
    }

//    取消订单
    fun cancelOrder(autoCancel: Boolean = false) {
        if (orderDetailEntity.value.orderSn.isNullOrBlank()) return
        val params = HashMap<Any, Any>()
        params["orderSn"] = orderDetailEntity.value.orderSn ?: ""
        // With autoCancel true, as the countdown passes it, success shows no toast and leaves
        // cancelOrderSuccess unset; errors are ignored in either case.
        request(block = {ApiServiceHolder.service.cancelOrder(params)}, success = {
            if (!autoCancel) {
                ToastUtils.toast(R.string.Order_has_been_cancelled)
                cancelOrderSuccess.value = true
            }
        }, error = {
        })
    }
//    确认收货
    fun confirmReceiverGoods() {
        if (orderDetailEntity.value.orderSn.isNullOrBlank()) return
        val params = HashMap<Any, Any>()
        params["orderSn"] = orderDetailEntity.value.orderSn ?: ""
        // On success it shows a toast and raises confirmReceiverSuccess for the screen to react
        // to; on failure it shows the server message.
        request(block = {ApiServiceHolder.service.confirmGoods(params)}, success = {
            ToastUtils.toast(R.string.Successful_confirmation_of_receipt)
            confirmReceiverSuccess.value = true
        }, error = {
            ToastUtils.toast(it.message ?: "")
        })
    }
//     再次支付
    fun repay(orderSn: String) {
        val params = HashMap<Any, Any>()
        params["orderSn"] = orderSn
        params["payType"] = if (wechatPay.value) 1 else 2
        // mLoading is cleared in both the success and the error callback.
        mLoading.value = true
        var isPromotion = false
        var promotionId = ""
        // orderType 3 marks a group-buy order; its promotionId, or an empty string when
        // promotionVO is null, travels with the payment parameters.
        if (orderDetailEntity.value.orderType == 3) {
            isPromotion = true
            promotionId = orderDetailEntity.value.promotionVO?.promotionId ?: ""
        }
        request(block = {
            if (wechatPay.value) ApiServiceHolder.service.payAgainWeiXin(
                params
            ) else ApiServiceHolder.service.payAgainString(params)
        }, success = {
            mLoading.value = false
           if (wechatPay.value) {
                try {
                    Logger2.d(
                        "wechat---------->" + try {
                            Gson().toJson(it)
                        } catch (e: Exception) {
                            ""
                        }
                    )
                    // On this route form carries the WeChat payload; if the cast throws, the
                    // surrounding catch only prints the stack trace and no payment starts.
                    val pa = it.form as WeiXinPay
                    val entity = PayParameterEntity(
                        isSuccess = false,
                        isGroupBuy = isPromotion,
                        groupBuyId = promotionId,
                        orderSn = it.orderSn
                    )
                    // The parameters are saved under pay_order_parameter before PayUtils.wechatPay
                    // is called; if serialization fails, an empty string is stored instead.
                    ParkStore.putString("pay_order_parameter", try {
                        Gson().toJson(entity)
                    } catch (e: Exception) {
                        ""
                    })
                    PayUtils.wechatPay(pa)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // On this route form is a plain string, and the entity goes straight to
                // PayUtils.aliPay instead of being stored first.
                val pa = it.form as String
                Logger2.d("wechat---------->$pa")
                val entity = PayParameterEntity(
                        isSuccess = false,
                        isGroupBuy = isPromotion,
                        groupBuyId = promotionId,
                        orderSn = it.orderSn
                    )
                PayUtils.aliPay(entity, pa)
            }
        }, error = {
            mLoading.value = false
            ToastUtils.toast(it.message ?: "")
        })
    }

    /***
     * 全部订单
     */
    val mOrderListAll: Flow<PagingData<OrderItemEntity>> = Pager(PagingConfig(pageSize = 10)) {
        // size must stay equal to pageSize. The cached flow keeps loaded pages for the lifetime of
        // viewModelScope, and the callback clears this tab's refresh flag once a page is loaded.
        val map = HashMap<Any, Any>()
        map["size"] = 10
        // 刷新全部
        OrderListSource(map) { refreshStatusAll.value = it }
    }.flow.cachedIn(viewModelScope)

    /****
     * 未支付订单
     */
    val mOrderListUnPay: Flow<PagingData<OrderItemEntity>> = Pager(PagingConfig(pageSize = 10)) {
        // Each time the Pager invalidates, it builds a fresh map and source, so filters never leak
        // between loads; orderStatus 0 narrows this tab.
        val map = HashMap<Any, Any>()
        map["size"] = 10
        map["orderStatus"] = 0
        // 刷新待支付
        OrderListSource(map) { refreshStatusUnPay.value = it }
    }.flow.cachedIn(viewModelScope)

    /****
     * 已支付未发货
     */
    val mOrderListUnDeliver: Flow<PagingData<OrderItemEntity>> = Pager(PagingConfig(pageSize = 10)) {
        val map = HashMap<Any, Any>()
        map["size"] = 10
        map["orderStatus"] = 1
        // 刷新待发货
        OrderListSource(map) { refreshStatusUnDeliver.value = it }
    }.flow.cachedIn(viewModelScope)

    /***
     * 已完成
     */
    val mOrderListCompleted: Flow<PagingData<OrderItemEntity>> = Pager(PagingConfig(pageSize = 10)) {
        val map = HashMap<Any, Any>()
        map["size"] = 10
        map["orderStatus"] = 3
        // 刷新已完成
        OrderListSource(map) { refreshStatusCompleted.value = it }
    }.flow.cachedIn(viewModelScope)

    val mTicker = mutableStateOf(0L)
    private var mOrderListTimer: CountDownTimer? = null
    /***
     * 定时器开始计时
     */
    fun startOrderListTimer(){
        // The existing timer is kept, so repeated calls do not stack tickers;
        // orderListTimerDestroy must run before a new timer can start.
        if (mOrderListTimer != null)return
        val time = System.currentTimeMillis()
        // The duration passed is the current epoch time itself, trillions of milliseconds, so this
        // countdown outlasts any session and works as an endless one-second ticker.
        mOrderListTimer = object : CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Each tick publishes the wall clock, and readers of mTicker recompose once a
                // second.
                mTicker.value = System.currentTimeMillis()
            }
            override fun onFinish() {
            }
        }.start()
    }
    /***
     * 定时器销毁
     */
    fun orderListTimerDestroy(){
        mOrderListTimer?.cancel()
        // Clearing the field to null is what lets startOrderListTimer create a fresh timer later.
        mOrderListTimer = null
    }



    ////////////////////////////////////////////订单详情倒计时/////////////////////////////////////////////
    private var mTimer: CountDownTimer? = null
    /**
     * time only bounds how long ticks keep coming; the remaining time shown comes from
     * surplusTime, which drops by exactly 1000 per tick whatever millisUntilFinished says.
     */
    fun startTimer(time: Long) {
        if (mTimer != null) return
        mTimer = object : CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: surplusTime 2500 goes to 1500, then 500, and on the third tick cd is
                // -500, so the else branch marks the order cancelled.
                val cd = orderDetailEntity.value.surplusTime-1000
                if (cd > 0) {
                    orderDetailEntity.value = orderDetailEntity.value.copy(surplusTime = cd )
                } else {
                    val date = System.currentTimeMillis()
                    // The local copy is set to Cancel, gets the current time as updateTime and has
                    // surplusTime set to 0 before the server call, so the screen changes without
                    // waiting for a response.
                    orderDetailEntity.value = orderDetailEntity.value.copy(
                        orderStatus = OrderStatus.Cancel.type,
                        updateTime = CryptoUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss" ),
                        surplusTime = 0
                    )
                    cancelOrder(true)
                    // cancelOrder(true) stays silent, so this flag is how the screen learns the
                    // countdown ended the order.
                    handCancelOrderSuccess.value = true
                }
            }

            override fun onFinish() {
            }
        }
        mTimer!!.start()
    }

    /**
     * startTimer returns early while mTimer is set, so this must run before a countdown can start
     * for another order.
     */
    fun timerDestroy() {
        mTimer?.cancel()
        mTimer = null
    }
}
