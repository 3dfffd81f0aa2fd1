/*
 * Holds the state of the door-access screen: the user's door device list, saving a new device
 * order, opening a door and loading the advertisement for the door-opening page. openDoor allows
 * one attempt per 5 seconds. It sets mOpening to the chosen device with isOpening 0 and resets
 * adOpenDoorStatus to LOADING. After a 1 second delay it sends the open request, whose success and
 * error handlers receive this view model and the device id. getAdData hands its result to
 * LoadOpenDoorAd with this view model, and a non-blank ad picture adds sleepStatus to later open
 * requests.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import com.base.jetpackmvvm.ext.request
import android.os.CountDownTimer
import app.startup.CurrentUser
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.startup.GlobalScopeLauncher
import app.startup.ViewModels
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ActivityListEntity
import belteNia.dcloud.data.bean.BannerDetailData
import belteNia.dcloud.data.bean.DeviceEntity
import belteNia.dcloud.data.bean.DoorDeviceListEntity
import belteNia.dcloud.data.bean.SortEntity
import belteNia.dcloud.data.bean.UserInfo
import app.util2.DelayHelper
import logging.Logger2
import util.ToastUtils

class OpenDoorViewModel : BaseViewModel() {

    //最近一次门禁Id
    var mLastOpenDoorDeviceId: Long = 0L

    val mDeviceList = MutableLiveData<List<DeviceEntity>>()
    /**
     * True means no error: it starts true, a failed device-list request posts false, and
     * resetPagerError posts true again.
     */
    val mPageError = MutableLiveData<Boolean>(true)

    //门禁状态 -2:无权限 -1:空状态 0:初始状态 1:开门中 2:开门成功 3 开门失败
    val mOpening = MutableLiveData(OpeningEntity())

    enum class AdOpenDoorStatus(val type: Int = 0) {
        EMPTY(-1),
        LOADING(0),//加载中,唤醒
        SUCCESS(1),//广告加载 中
        FAIL(2),//开门失败
        END(3);//广告结束
    }

    /**
     * Compose state, so reading it in a composable recomposes on change; openDoor sets it back to
     * LOADING before every attempt.
     */
    var adOpenDoorStatus by mutableStateOf(AdOpenDoorStatus.LOADING)

    /**
     * openDoor checks its picture when building the request, so the ad should be loaded before the
     * door is opened to affect sleepStatus.
     */
    var mOpenDoorAdContent: BannerDetailData = BannerDetailData()


    fun resetPagerError() {
        this.mPageError.postValue(true)
    }

    /**
     * 提交门禁排序
     */
    fun sort(data: List<SortEntity>) {
        val requestMap = HashMap<Any, Any>()
        requestMap["userDeviceList"] = data
        //发起请求- 更新门禁排序
        request({ ApiServiceHolder.getService().updateDeviceSort(requestMap) },
            {
                Logger2.log("----sort success----->")
            },
            {
                Logger2.log("----sort --fail--->")
            })
    }

    /**
     * 发起请求,获取设备列表
     */
    fun getDeviceList() {
        val requestMap = HashMap<Any, Any>()
        // Only page 1 with size 100 is requested, and no later page is fetched here.
        requestMap["size"] = 100
        requestMap["current"] = 1
        val userInfo =
            ViewModels.appViewModel.mUserInfo.value
        // villageId is sent only once the app-wide user info is loaded; otherwise the request goes
        // out without it.
        if (userInfo != null) {
            requestMap["villageId"] = userInfo.villageId
        }
        //发起请求- 获取门禁列表
        request({ ApiServiceHolder.getService().getDoorDevices(requestMap) },
            { responseEntity: DoorDeviceListEntity ->
                Logger2.log("device list success")
                // Both branches post a non-null list, so observers always get a list even when
                // there are no records.
                if (responseEntity.records.isNotEmpty()) {
                    mDeviceList.postValue(responseEntity.records)
                } else {
                    mDeviceList.postValue(ArrayList())
                }
            },
            {
                Logger2.log("device list error")
                mPageError.postValue(false)
            })
    }

    /**
     * Starting at 0 means the first call always passes the 5 second check.
     */
    var mLastOpenDoorTime: Long = 0

    /**
     * 开门
     * 开门逻辑是每五秒钟可开一次,五秒以内禁止开门
     */
    fun openDoor(deviceId: Long) {
        //间隔5秒
        if (System.currentTimeMillis() - mLastOpenDoorTime < 5000) {
            ToastUtils.show("请稍后再试")
            return
        }
        // The time is stored before the request starts, so the throttle holds whatever the result:
        // a tap at 0 ms passes, one at 3000 ms gets the toast, and one at 5000 ms passes.
        mLastOpenDoorTime = System.currentTimeMillis()
        // The !! relies on mOpening's initial OpeningEntity, and copy keeps any field not named
        // here.
        this.mOpening.postValue(mOpening.value!!.copy(deviceId = deviceId, isOpening = 0))
        adOpenDoorStatus = AdOpenDoorStatus.LOADING
        ioThread.launch {
            //延时1秒
            DelayHelper.delay(1000)
            GlobalScopeLauncher.runOnMainOrGlobal {
                val requestMap = HashMap<Any, Any>()
                // The id is sent as a string, not a number.
                requestMap["deviceId"] = deviceId.toString()
                if (!mOpenDoorAdContent.picture.isNullOrBlank()) {
                    requestMap["sleepStatus"] = 1
                }
                //发起请求,开门
                this@OpenDoorViewModel.request(PostMapQuery(requestMap),
                    HandleOpenDoorOk(
                        this@OpenDoorViewModel,
                        deviceId
                    ),
                    DoorOpenErrorHandler(
                        this@OpenDoorViewModel,
                        deviceId
                    )
                )
            }
        }
    }

    //倒计时
    private var mCountDownTimer: CountDownTimer? = null
    val countDownTimeText = mutableStateOf(8)

    /**
     * The timer is stopped but the reference is kept; startCountDown replaces it.
     */
    fun cancelTimer() {
        mCountDownTimer?.cancel()
    }

    /**
     * 9秒倒计时
     */
    fun startCountDown() {
        // The display starts at 9 even though the field starts at 8, matching the 9000 ms timer.
        countDownTimeText.value = 9
        // The old timer is cancelled first so that two timers never decrement the same value.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
        mCountDownTimer = object : CountDownTimer(9000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The guard stops the value at 0 on extra ticks, and onFinish sets 0 in case a
                // tick was skipped.
                if (countDownTimeText.value - 1 >= 0) {
                    countDownTimeText.value = countDownTimeText.value - 1
                }
            }

            override fun onFinish() {
                countDownTimeText.value = 0
            }
        }.start()

    }


    /**
     * 获取开门页面 对应的广告
     */
    fun getAdData() {
        // villageId is added only when CurrentUser has user info.
        val requestMap = HashMap<Any, Any>().apply {
            val userInfo = CurrentUser.userInfo()
            userInfo?.let { it ->
                put("villageId", it.villageId)
            }
            put("type", 41)
        }
        //请求开门页面的广告内容,type=41
        request({ ApiServiceHolder.getService().listBanners(requestMap) },
            { activityListEntity: ActivityListEntity ->
                viewModelScope.launch(
                    block = LoadOpenDoorAd(activityListEntity, this@OpenDoorViewModel)
                )
            },
            { }
        )
    }

    /**
     * isOpening defaults to -2, the no-permission state listed above mOpening.
     */
    data class OpeningEntity(
        var deviceId: Long = 0,
        var isOpening: Int = -2
    )
}
