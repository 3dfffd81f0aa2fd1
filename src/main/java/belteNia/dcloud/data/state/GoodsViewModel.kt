/*
 * Loads one product's details into Compose state and counts its promotion timers down once per
 * second. getProductDetail sends id and, when a user is present, their villageId, and sets
 * pageError from the outcome. startCountDown creates at most one CountDownTimer, and each tick
 * replaces mGoodsDetail with an updated copy. cancelTimer stops and releases that timer so a later
 * start can create a new one.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import com.base.jetpackmvvm.ext.request
import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.startup.ViewModels
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ProductDetailEntity

class GoodsViewModel : BaseViewModel() {

    val id = mutableStateOf("")
    val pageError = mutableStateOf(false)

    val mGoodsDetail = mutableStateOf(
        ProductDetailEntity()
    )
    val mSelectedIndex = mutableStateOf(0)
    val goodTabIndex = mutableStateOf(0)

    /**
     * The timer is set to null after cancelling because startCountDown returns early while one
     * exists.
     */
    fun cancelTimer() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    fun getProductDetail() {
        val param = HashMap<Any, Any>()
        param["id"] = id.value
        val userInfo = ViewModels.appViewModel.mUserInfo.value
        // villageId is added only when user info is loaded.
        if (userInfo != null) {
            param["villageId"] = userInfo.villageId
        }
        request({
            ApiServiceHolder.getService().getProductDetail(param)
        }, { it ->
            pageError.value = false
            mGoodsDetail.value = it
        }, {
            pageError.value = true
        })
    }

    private var mCountDownTimer: CountDownTimer? = null

    fun startCountDown() {
        if (mCountDownTimer != null) return
        // The total duration is the current time in milliseconds, so the timer keeps ticking every
        // 1000 ms for far longer than any promotion phase.
        mCountDownTimer = object : CountDownTimer(Calendar.getInstance().time.time, 1000) {
            //设置总时间和计时的时间间隔
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                viewModelScope.launch {
                    // Status 0 counts surplusTime down, status 1 counts totalTime down, and status
                    // 2 or any other value is left unchanged.
                    when (mGoodsDetail.value.promotionStatus) {
                        // Example: totalTime 2500 becomes 1500, then 500, and the next tick sets
                        // the status to 2.
                        1 -> if (mGoodsDetail.value.totalTime > 1000) {
                            mGoodsDetail.value =
                                mGoodsDetail.value.copy(totalTime = mGoodsDetail.value.totalTime - 1000)
                        } else {
                            mGoodsDetail.value =
                                mGoodsDetail.value.copy(promotionStatus = 2)
                        }
                        0 -> {
                            if (mGoodsDetail.value.surplusTime > 1000) {
                                mGoodsDetail.value =
                                    mGoodsDetail.value.copy(surplusTime = mGoodsDetail.value.surplusTime - 1000)
                            } else {
                                // Example: with surplusTime at 400, the status becomes 1 and
                                // totalTime drops by 600, the part of the tick left after
                                // surplusTime ran out.
                                mGoodsDetail.value =
                                    mGoodsDetail.value.copy(promotionStatus = 1)
                                mGoodsDetail.value =
                                    mGoodsDetail.value.copy(totalTime = mGoodsDetail.value.totalTime - (1000 - mGoodsDetail.value.surplusTime))
                            }
                        }
                    }
                }
            }

            override fun onFinish() {}
        }
        mCountDownTimer?.start()
    }
}
