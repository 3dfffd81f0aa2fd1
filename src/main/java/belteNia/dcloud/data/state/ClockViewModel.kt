/*
 * Drives a clock-in screen: it loads the clock rule and today's sign record for indoor (type 1) or
 * outdoors (type 2) mode and keeps each mode's results in private per-mode state. changeData then
 * copies the active mode's set into the public Compose state. initData starts the rule and record
 * requests together, and each success calls changeData, so whichever response arrives last
 * publishes the final values. Submission runs compressor, then Luban compression, then base64,
 * then commitFaceInfo, which encrypts the device and location payload and reloads through initData
 * on success. A CountDownTimer refreshes an HH:mm string every two seconds.
 */
package belteNia.dcloud.data.state

import android.annotation.SuppressLint
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson

import java.io.File
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.launch

import app.startup.CurrentUser
import com.base.jetpackmvvm.ext.request
import app.startup.ViewModels
import logging.Logger2
import app.network.ApiServiceHolder
import crypto.CryptoUtil
import util.FileUtil
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import belteNia.dcloud.app.App
import belteNia.dcloud.data.bean.BannerDetailData
import belteNia.dcloud.data.bean.ClockInEntity
import belteNia.dcloud.data.bean.ClockRuleInfoDetailEntity
import belteNia.dcloud.data.bean.SignRecordEntity

//规则内部记录外部记录分开，进行数据来源隔离
class ClockViewModel : BaseViewModel() {
    /**
     * Selects which mode's data changeData publishes and which type (2 when true, 1 otherwise) the
     * rule and record requests send.
     */
    var mIsOutdoorsClock = mutableStateOf(false)

    var outdoorsDataLoaded = mutableStateOf(false)

    var permissionShowed = mutableStateOf(false)

    var outSideHandLocationTitle = mutableStateOf("")
    var outSideHandLocationSnippets = mutableStateOf("")

    /**
     * Filled only by getOutdoorsRecord, which initData calls only in outdoors mode.
     */
    val mOutSideRecord = mutableStateOf<List<ClockInEntity>>(emptyList())



    /**
     * The UI reads these public copies, while the private outdoors and inner pairs keep each
     * mode's latest server data, so flipping mIsOutdoorsClock and calling changeData swaps the
     * view without a new request.
     */
    var mClockRuleEntity = mutableStateOf(ClockRuleInfoDetailEntity())
    private var outdoorsRuleInfo = mutableStateOf(ClockRuleInfoDetailEntity())
    private var innerRuleInfo = mutableStateOf(ClockRuleInfoDetailEntity())

    var mClockRecord = mutableStateOf(SignRecordEntity())
    private var outdoorsRecord = mutableStateOf(SignRecordEntity())
    private var innerRecord = mutableStateOf(SignRecordEntity())

    /**
     * The per-mode values come from clockInStatus of the record's startClockIn (am) or endClockIn
     * (pm) and stay 0 until a record containing that entry loads.
     */
    var amClockStatus = mutableStateOf(0)
    private var amOutdoorsClockStatus = mutableStateOf(0)
    private var amInnerClockStatus = mutableStateOf(0)

    var pmClockStatus = mutableStateOf(0)
    private var pmOutdoorsClockStatus = mutableStateOf(0)
    private var pmInnerClockStatus = mutableStateOf(0)

    /**
     * The private today statuses keep their initial 0 in this class; changeData only copies them.
     */
    var todayClockStatus = mutableStateOf(0 )
    private  var todayOutdoorsClockStatus = mutableStateOf(0 )
    private  var todayInnerClockStatus = mutableStateOf(0 )

    var isLoading = mutableStateOf(false)
    /**
     * Non-null while a timer runs; startTimer returns early when it is set, so repeated calls
     * start only one timer.
     */
    private var mTimer: CountDownTimer? = null

    var showEarlyDialog = mutableStateOf(false)

    val clockType = mutableStateOf(0)

    //打卡是否成功的结果界面
    var showSuccessContent = mutableStateOf(false)
    var showFailDialog = mutableStateOf(false)

    val mTimeString = mutableStateOf("")
    val clockFailMsg = mutableStateOf("")

    val mActivityContent = mutableStateOf(BannerDetailData())

    /** 获取打卡规则 */
    private fun getClockRuleInfo() {
        //房间内是1 ，外勤打卡获取数据类型为2
        val type = if (mIsOutdoorsClock.value) {
            2
        } else {
            1
        }
        // The type is fixed when the request is sent, so the result is stored under the mode that
        // was active then, even if the user switched meanwhile.
        val paramMap = HashMap<Any, Any>()
        paramMap["type"] = type
        // A null outClock or clock in the response is stored as an empty entity; failures are
        // ignored.
        request({ ApiServiceHolder.service.getClockRuleInfo(paramMap) }, {
            viewModelScope.launch {

                when (type) {
                    2 -> {
                        //记录外勤规则
                        outdoorsRuleInfo.value = it.outClock ?: ClockRuleInfoDetailEntity()
                    }
                    1 -> {
                        //记录内部规则
                        innerRuleInfo.value = it.clock ?: ClockRuleInfoDetailEntity()
                    }
                }
                // Publish the per-mode copy so mClockRuleEntity updates even if the record
                // response came first.
                Logger2.d("getRecord----1---5:$type")
                changeData()


            }
        }, {});
    }

    /**
     * With Build.MODEL "X1" and SDK_INT 34 this returns "X1 Android 34".
     */
    fun getDevice(): String {
        return "${Build.MODEL} Android ${Build.VERSION.SDK_INT}"
    }

    /** 提交打卡信息 */
    fun commitFaceInfo(
        isDirectly: Boolean = false,
        outSideType: Int,
        base64Image: String,
        outSideAddress: String="",
         outSidePoiName: String=""
    ) {
         // Outer request body, holding the base64 picture unless isDirectly and the encrypted JSON
         // of paramDirectMap under encryptionPlainText.
         val paramMap = HashMap<Any, Any>()

        if (!isDirectly) {
            paramMap["picture"] = base64Image
        }

        //直接打卡
        val paramDirectMap = HashMap<Any, Any>()


        paramDirectMap.put("device", getDevice())
        paramDirectMap.put("wifiName", ViewModels.appViewModel.mWifiName.value)
        paramDirectMap.put("type", outSideType)


      // For outdoors clock-in, a user-chosen address is used only when both address and POI name
      // are non-blank; otherwise, and for every other type, the current located address and POI
      // are sent, or "" when no location is known.
      if (outSideType==2){

          //用户切换的地址，输入值不为空时使用选中的地址
          if (outSideAddress.isNotBlank()&& outSidePoiName.isNotBlank()) {

              paramDirectMap.put("name", outSideAddress)
              paramDirectMap.put("poiName", outSidePoiName)

          }else{
              paramDirectMap.put("name", ViewModels.appViewModel.mLocationCityData.value?.address ?: "")
              paramDirectMap.put("poiName", ViewModels.appViewModel.mLocationCityData.value?.poiName ?: "")

          }

      }else{
          paramDirectMap.put("name", ViewModels.appViewModel.mLocationCityData.value?.address ?: "")
          paramDirectMap.put("poiName", ViewModels.appViewModel.mLocationCityData.value?.poiName ?: "")

      }

        val latLng = ViewModels.appViewModel.mLatLng.value
        paramDirectMap.put("latitude", latLng.latitude)
        paramDirectMap.put("longitude", latLng.longitude)
        // Without loaded user info this only triggers getUserInfo and returns, so nothing is
        // submitted and the caller has to call again later.
        if (ViewModels.appViewModel.mUserInfo.value == null) {
            ViewModels.appViewModel.getUserInfo()
            return
        }
        CurrentUser.userInfo()?.let { paramDirectMap.put("uid", it.uid) }
        // Client time in epoch milliseconds, sent inside the encrypted payload.
        paramDirectMap.put("paramNewDate", System.currentTimeMillis())
        val logJson = try { Gson().toJson(paramDirectMap) } catch (e: Exception) { "" }
        Logger2.d("-------->$logJson")
        // If key loading or encryption throws, the error is only logged and the request is still
        // sent without encryptionPlainText.
        try {
            val publicKey = CryptoUtil.publicKey()
            val plainText = try { Gson().toJson(paramDirectMap) } catch (e: Exception) { "" }
            val encryptionPlainText = CryptoUtil.encrypt(plainText, publicKey)
            paramMap["encryptionPlainText"] = encryptionPlainText
        } catch (e: Exception) {
            Logger2.d( "encrypt error ${e.message}")
        }

        //上传打卡结果的模型
        request({ ApiServiceHolder.service.commitClock(paramMap) }, {

            initData()


            isLoading.value = false
            showSuccessContent.value = true


        }, {
            clockFailMsg.value = it.message ?: ""
            isLoading.value = false
            showFailDialog.value = true
        })
    }

    /**
     * type is passed through as outSideType, and the address and POI name as the user-chosen
     * location.
     */
    fun compressor(type: Int, file: File, outSideAddress: String="", outSidePoiName: String="") {

        Logger2.d("compressor----file---->:${file.absolutePath}")

        val context = App.mContext

        val compressor = Luban.with(context)
        compressor.load(file)
        // Luban leaves files smaller than 300 KB uncompressed.
        compressor.ignoreBy(300)
        //跳过空路径和 gif 图片
        compressor.filter { path -> !TextUtils.isEmpty(path) && !path.lowercase(Locale.ROOT).endsWith(".gif") }
        compressor.setCompressListener(
            object : OnCompressListener {
                override fun onStart() {
                    Logger2.d("compressor-------->start")


                }

                // A null file or a failed base64 conversion submits nothing; otherwise the photo
                // is sent with isDirectly = false, so the picture is included.
                override fun onSuccess(i: Int, file: File?) {

                    file?.let {

                        val base64 = FileUtil.getInstance().getBase64Str(file.absolutePath)
                        //打卡数据提交
                        if (base64 != null) {

                            commitFaceInfo( base64Image = base64, outSideType = type, outSideAddress=outSideAddress,outSidePoiName = outSidePoiName, isDirectly = false)
                        } else {
                            Logger2.d( "convert base64 error")
                        }


                    }
                }

                // Compression errors are only logged; no submission follows and isLoading is not
                // changed here.
                override fun onError(i: Int, throwable: Throwable?) {
                    Logger2.d("compressor--error--->${throwable?.message}")


                }
            })
        compressor.launch()
    }

    fun getAdData() {
        val paramMap = HashMap<Any, Any>()

        CurrentUser.userInfo()?.let { paramMap["villageId"] = it.villageId }
        paramMap["type"] = 11



        // Only the first record's detail is shown; a null or empty list leaves mActivityContent as
        // it was.
        request({ ApiServiceHolder.service.getActivityBannerList(paramMap) }, {
            viewModelScope.launch {

                //更新 activity view 相关数据banner顶部活动图
                if (it?.records?.size ?: 0 > 0) {
                    mActivityContent.value = it.records[0].detail
                }

            }
        }, {

        })

    }

    /**
     * Always requests type 2 for the current moment; on failure mOutSideRecord keeps its previous
     * list.
     */
    fun getOutdoorsRecord() {
        //房间内是1 ，外勤打卡获取数据类型为2
        val type = 2
        val paramMap = HashMap<Any, Any>()

        paramMap["clockInDate"] = Calendar.getInstance().time.time
        paramMap["type"] = type

        request({ ApiServiceHolder.service.getOutSideRecord(paramMap) }, {

            mOutSideRecord.value = it.list

        }, {

        });
    }

    /** 获取打卡记录 */
    fun getRecord() {

        //房间内是1 ，外勤打开获取数据类型为2
        val type = if (mIsOutdoorsClock.value) {
            2
        } else {
            1
        }
        val paramMap = HashMap<Any, Any>()

        paramMap["clockInDate"] = Calendar.getInstance().time.time
        paramMap["type"] = type

        // The type captured above decides which mode's record and statuses are written.
        request({ ApiServiceHolder.service.getSignRecord(paramMap) }, {

            if (type == 2) {
                //记录外勤记录
                outdoorsRecord.value = it

                // A status is overwritten only when its entry is present, so a missing start or
                // end entry keeps the earlier value.
                it.startClockIn?.let { startClockIn -> amOutdoorsClockStatus.value = startClockIn.clockInStatus }
                it.endClockIn?.let { endClockIn -> pmOutdoorsClockStatus.value = endClockIn.clockInStatus }
            } else {
                //记录房间内记录
                innerRecord.value = it
                it.startClockIn?.let { startClockIn -> amInnerClockStatus.value = startClockIn.clockInStatus }
                it.endClockIn?.let { endClockIn -> pmInnerClockStatus.value = endClockIn.clockInStatus }
            }
            // Clears the flag that initData() set; a failed record load clears it too.
            isLoading.value = false

            // Clearing isLoading before changeData means the loading flag depends only on the
            // record request, not on the rule request.
            changeData()

        }, {
            Logger2.d("getRecord--error--->${it.message}")
            isLoading.value = false
        });
    }

    /**
     * The requests run concurrently with no ordering between them; changeData after each one
     * publishes a consistent view once both have returned.
     */
    fun initData() {
        isLoading.value = true
        getClockRuleInfo()
        getRecord()
        if (mIsOutdoorsClock.value) {
            getOutdoorsRecord()
        }

    }

    fun startTimer() {
        if (mTimer != null) {
            return
        }
        val calendar = Calendar.getInstance()
        updateTime()

        val date = calendar.time
        val milliseconds = date.time

        // The countdown length is the current epoch milliseconds, and it ticks every 2000 ms; each
        // tick refreshes the time on viewModelScope.
        mTimer = object : CountDownTimer(milliseconds, 2000) {
            /***
             * 定时结束
             */
            override fun onFinish() {

            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

                viewModelScope.launch {
                    updateTime()


                }
            }
        }.start()

    }

    /**
     * Resetting mTimer to null lets a later startTimer create a new timer.
     */
    fun timerDestroy() {
        mTimer?.cancel()
        mTimer = null
    }


    /**
     * Pads single-digit fields: at 9:05 the hour 9 is not > 9 and becomes "09", minute 5 becomes
     * "05", giving "09:05"; at 14:30 both values are used as they are, giving "14:30".
     */
    fun updateTime() {
        val calendar: Calendar = Calendar.getInstance()
        val hour: Any = if (calendar.get(Calendar.HOUR_OF_DAY) > 9) {
            calendar.get(Calendar.HOUR_OF_DAY)
        } else {
            '0'.toString() + calendar.get(Calendar.HOUR_OF_DAY)
        }
        val minute: Any = if (calendar.get(Calendar.MINUTE) > 9) {
            calendar.get(Calendar.MINUTE)
        } else {
            '0'.toString() + calendar.get(Calendar.MINUTE)
        }

        val timeString = "$hour:$minute"
        mTimeString.value = timeString
    }

    //记录切换进行
    fun changeData() {
        // Copies the five values of the mode currently selected, so calling it after changing
        // mIsOutdoorsClock switches the displayed data.
        viewModelScope.launch {
            if (mIsOutdoorsClock.value) {
                mClockRuleEntity.value = outdoorsRuleInfo.value
                mClockRecord.value = outdoorsRecord.value
                amClockStatus.value = amOutdoorsClockStatus.value
                pmClockStatus.value = pmOutdoorsClockStatus.value
                todayClockStatus.value = todayOutdoorsClockStatus.value
            } else {
                mClockRuleEntity.value = innerRuleInfo.value
                mClockRecord.value = innerRecord.value
                amClockStatus.value = amInnerClockStatus.value
                pmClockStatus.value = pmInnerClockStatus.value
                todayClockStatus.value = todayInnerClockStatus.value
            }
        }
    }

}
