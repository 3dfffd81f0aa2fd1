/*
 * Backs a paged group-buy record list and a once-per-second ticker that views can observe to
 * redraw time-dependent rows. startOrderListTimer and orderListTimerDestroy work as a pair,
 * because a live timer blocks any restart.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import belteNia.dcloud.data.state.source.GroupBuyRecordSource
import logging.Logger2

class GroupBuyRecordViewModel: BaseViewModel() {

    val refreshStatus = mutableStateOf(false)
    val onClickSuccess = mutableStateOf(false)

    val mRecordList = Pager(PagingConfig(pageSize = 10)) {
        val body =  HashMap<Any, Any>()
        body["size"] = 10
        // A new source is built on each invalidation, and its refresh callback resets
        // refreshStatus to false.
        GroupBuyRecordSource(body, refresh = {refreshStatus.value = false})
    }.flow.cachedIn(viewModelScope)

    private var mOrderListTimer: CountDownTimer? = null
    val mTicker = mutableStateOf(0L)

    /**
     * 订单列表定时器回收
     */
    fun orderListTimerDestroy(){
        mOrderListTimer?.cancel()
        // Nulling the field lets a later startOrderListTimer create a fresh timer.
        mOrderListTimer = null
    }
    /**
     * 订单列表定时器任务
     */
    fun startOrderListTimer() {
        // The current epoch time in milliseconds is passed as the countdown length, so onFinish is
        // effectively never reached.
        val millisInFuture = System.currentTimeMillis()
        if (mOrderListTimer != null) return

        mOrderListTimer = object : CountDownTimer(millisInFuture, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                Logger2.log("------>Ticker")
                // Writes the wall-clock time each second, so composables that read mTicker
                // recompose on every tick.
                mTicker.value = System.currentTimeMillis()
            }

            override fun onFinish() {

            }
        }
        mOrderListTimer?.start()
    }

}
