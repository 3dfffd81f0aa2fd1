/*
 * Runs an attendance clock-in screen on top of ClockViewModel, which holds the rule, record,
 * dialog flags and outdoor address state that every method here reads or writes. onCreate loads
 * data, starts the view model timer and registers a network receiver; the Compose tree shows a
 * title bar, the rule name card, the main clock content, a loading overlay and two dialogs. A
 * clock-in passes through startClockIn, which checks the rule's location, Wi-Fi and face switches
 * in that order. It then either commits directly through commitFaceInfo or opens face capture,
 * whose result comes back through inputFaceLauncher into the view model's compressor. When sign is
 * false, handleEarlySign runs first and may stop the flow with the early-leave dialog, whose
 * buttons resume it using the saved clockType.
 */
package belteNia.dcloud.ui.activity.clock

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.startup.ViewModels
import com.amap.api.maps.model.LatLng
import com.base.jetpackmvvm.base.compose.BaseActivity
import component.ClockDrawerContent
import component.ClockMainContent
import dialog.PermissionSettingsDialog
import kotlinx.coroutines.launch
import app.loading.CircleLoading
import location.MapManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import belteNia.dcloud.R
import belteNia.dcloud.data.state.ClockViewModel
import belteNia.dcloud.ui.activity.InputFaceActivity
import belteNia.dcloud.utils.net.NetReceiver
import theme.AppColors
import logging.Logger2 as LogUtil
import util.ToastUtils as ToastUtil
import app.button.ShowAlertDialog
import app.button.StatusBarSpacer
import app.button.TitleBarWithAction
import java.io.File
import java.util.Calendar
import kotlin.math.abs

/**
 * @Description: 打卡界面
 */
class ClockActivity: BaseActivity() {

    /**
     * Obtained lazily through the activity's ViewModelProvider, so the same instance survives
     * configuration changes and is shared by all composables and callbacks below.
     */
    val viewModel: ClockViewModel by viewModels()
    /**
     * Lazy, so the receiver is created on first use in registerNetReceiver, and onDestroy
     * unregisters that same instance.
     */
    private val netReceiver: NetReceiver by lazy {
        NetReceiver()
    }
    //打开人脸采集界面
    private val inputFaceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a result code of 1001 that carries a "face_file" path goes on to compression.
            // Any other code, or a missing intent or extra, is ignored silently, so no commit
            // happens. The second argument is 2 when the outdoor flag is set and 1 otherwise, the
            // same mapping the direct commits use.
            if (it.resultCode == 1001) {
                it.data?.let { intent ->
                    intent.getStringExtra("face_file")?.let { path ->
                        viewModel.compressor(if (viewModel.mIsOutdoorsClock.value) 2 else 1, File(path), viewModel.outSideHandLocationSnippets.value, viewModel.outSideHandLocationTitle.value)
                    }
                }
            }
        }

    @Composable
    override fun Content() {
        // The drawer starts closed, and with gesturesEnabled false below the user cannot drag it
        // open. The only control over it is code holding this state, such as the SideEffect in
        // drawBottomDrawer and ClockDrawerContent.
        val drawerState = rememberBottomDrawerState(initialValue = BottomDrawerValue.Closed)
        BottomDrawer(
            drawerContent = {
                ClockDrawerContent(drawerState)
            },
            modifier = Modifier.fillMaxSize(),
            drawerState = drawerState,
            gesturesEnabled = false,
            drawerElevation = 0.dp,
            drawerBackgroundColor = AppColors.Overlay,
            scrimColor = AppColors.Overlay,
            content = {
                Column(Modifier
                    .fillMaxSize()
                    .background(AppColors.Background)) {
                    StatusBarSpacer()
                    // The right action opens face capture without any rule or early-leave check,
                    // unlike the path through startClockIn. The left action only finishes the
                    // activity.
                    TitleBarWithAction(
                        title = stringResource(id = R.string.sign_in),
                        actionText = stringResource(id = R.string.faceInput),
                        actionIcon = 0,
                        onRightLoginClick = {
                            openInputFace()
                        },
                        onLeftClick = { finish() }
                    )
                    //地图加下面布局
                    drawBottomDrawer(drawerState)
                }
            }
        )

    }

    @Composable
    fun drawRuleInfoCard() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .padding(start = 9.dp, end = 9.dp, top = 16.dp, bottom = 0.dp),
            shape = RoundedCornerShape(9.dp),
            contentColor = AppColors.Background,
            elevation = 10.dp,
        ) {
            Row(
                Modifier
                    .fillMaxSize(),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_card),
                    contentDescription = "公司",
                    modifier = Modifier.padding(start = 30.dp)
                )
                // Reading mClockRuleEntity during composition subscribes this card to it, so the
                // title refreshes when the rule loads. A rule with a null name shows an empty
                // title.
                var title = ""
                viewModel.mClockRuleEntity.value.let {
                    title = it.name ?: ""
                }
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 17.dp),
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.TitleText,
                    fontSize = 18.sp
                )
            }
        }
    }

    @Composable
    fun drawBottomDrawer(drawerState: BottomDrawerState) {
        // Both dialogs are composed on every pass, and each decides whether it shows from its own
        // view model flag, showFailDialog or showEarlyDialog.
        drawClockFailDialog()
        drawEarlySignDialog()
        val coroutineScope = rememberCoroutineScope()
        // SideEffect runs after every successful recomposition of this function, so each
        // recomposition launches a close on the drawer and puts it back to closed.
        SideEffect {
            coroutineScope.launch {
                drawerState.close()
            }
        }
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.PageBackground)
            ) {
                drawRuleInfoCard()
                ClockMainContent()
            }
            // The overlay is drawn last inside the Box, so while isLoading is true it covers the
            // card and main content.
            if (viewModel.isLoading.value) { //----------------> 加载中
                CircleLoading(Modifier.fillMaxSize())
            }
        }
    }

    /**
     * @Description: 早退 提示
     *
     */
    @Composable
    fun drawEarlySignDialog() {
        // Runs on every recomposition of this function, not only when the dialog appears.
        LogUtil.log("------->ShowEarlySign ")
        // The two trailing false arguments are positional and are passed the same way in
        // drawClockFailDialog.
        ShowAlertDialog(
            showDialog = viewModel.showEarlyDialog,
            modifier = Modifier.padding(top = 37.dp),
            content = {
                Text(
                    text = stringResource(id = R.string.patchSignTips),
                    color = AppColors.SecondaryText
                )
            },
            cancelText = stringResource(id = R.string.later),
            okText = stringResource(id = R.string.patchIn),
            cancelOnClick = {
                LogUtil.log("---->cancel")
                LogUtil.log("reSetSuccessData------>4")
                viewModel.showFailDialog.value = false
            },
            okOnClick = { //确定回调
                // ShowAlertDialog has already closed the dialog (showEarlyDialog false) when this runs.
                // clockType 0 resumes through face capture. Any other value commits at once
                // with an empty face token, type 2 outdoors or 1 indoors.
                if (viewModel.clockType.value == 0) {
                    // Face capture then finishes through inputFaceLauncher. The type-1 branch
                    // below repeats the direct commit in handleEarlySign, so after the user
                    // confirms, both paths reach the same end as when no early warning is needed.
                    openInputFace()
                } else {
                    viewModel.commitFaceInfo(
                        isDirectly = true,
                        outSideType = if (viewModel.mIsOutdoorsClock.value) 2 else 1,
                        base64Image = "",
                        outSideAddress = viewModel.outSideHandLocationSnippets.value,
                        outSidePoiName = viewModel.outSideHandLocationTitle.value
                    )
                }
                LogUtil.log("reSetSuccessData------>5")
                viewModel.showFailDialog.value = false
            },
            false,
            false,
        )
    }

    /**
     * @Description: 打卡失败 提示
     */
    @Composable
    fun drawClockFailDialog() {
        // The message text comes from clockFailMsg, so whatever sets showFailDialog must also set
        // that text for the dialog to explain the failure.
        ShowAlertDialog(
            showDialog = viewModel.showFailDialog,
            modifier = Modifier.padding(top = 37.dp),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_clock_fail),
                        contentDescription = "打卡失败",
                        modifier = Modifier.size(60.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.sign_fail_1),
                        fontWeight = FontWeight.SemiBold,
                        color = AppColors.PrimaryText,
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 18.sp
                    )
                    // Reading clockFailMsg here makes the dialog recompose when the message
                    // changes while it is open.
                    Text(text = viewModel.clockFailMsg.value,
                        color = AppColors.SecondaryText,
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 14.sp)
                }
            },
            cancelText = stringResource(id = R.string.later),
            okText = stringResource(id = R.string.again),
            cancelOnClick = {
                LogUtil.log("reSetSuccessData------>2")
                viewModel.showFailDialog.value = false
            },
            okOnClick = {
                LogUtil.log("reSetSuccessData------>3")
                viewModel.showFailDialog.value = false
                startClockIn(true)
            },
            false,
            false,
        )
    }

    /**
     * @Description: 早退检测
     *
     * @param type :0 人脸打卡 1:直接打卡
     */
    fun handleEarlySign(type: Int) {
        LogUtil.log("----------->earlySign")
        // Both values are snapshots taken once per call, so later view model updates do not affect
        // this decision.
        val clockRule = viewModel.mClockRuleEntity.value
        val record = viewModel.mClockRecord.value
        // A negative id means the rule has not arrived. The call only triggers a reload and
        // returns, so the user has to start the clock-in again after the data loads.
        if(clockRule.id < 0) { //------------> 打卡规则未下发,重新初始化数据
            viewModel.initData()
            LogUtil.log("earlySign-------->initData")
            return
        }
        // The current time is taken in epoch milliseconds and compared with the record's end time.
        // For example, at 17:30 indoors with an end time of 18:00, clockShowStatus 2 and
        // workDayStatus 1, every condition holds and the dialog opens. Outdoor clock-ins never get
        // the prompt.
        val currentTime = Calendar.getInstance().time.time
        val clockShowStatus = clockRule.clockShowStatus
        val workDayStatus = clockRule.workDayStatus
        //是否提示早退
        if (!viewModel.mIsOutdoorsClock.value
            && (currentTime < record.endClockIn!!.endTimeDate //--------------------> 当前时间 < 下班时间
                    && clockShowStatus != 5
                    && workDayStatus != 0)
        ) { //--------------------------------------------提示早退
            // The requested type is saved in clockType because the dialog's confirm handler runs
            // later and must know which path to resume. It reads 0 as face capture and any other
            // value as a direct commit.
            viewModel.showEarlyDialog.value = true //------------> 显示早退弹窗
            viewModel.clockType.value = type
            return
        }
        // Reached only when no warning is needed. Type 1 commits with an empty image, and any
        // other type opens face capture.
        if (type == 1) {
            viewModel.commitFaceInfo(
                isDirectly = true,
                outSideType = if (viewModel.mIsOutdoorsClock.value) 2 else 1,
                base64Image = "",
                outSideAddress = viewModel.outSideHandLocationSnippets.value,
                outSidePoiName = viewModel.outSideHandLocationTitle.value
            )
        } else openInputFace()
    }

    /**
     * @Description:  打开人脸录入界面
     */
    fun openInputFace() {
        // The intent is launched through the launcher registered when the activity was
        // constructed, so the captured face path returns to inputFaceLauncher's callback.
        Intent(this, InputFaceActivity::class.java).run {
            inputFaceLauncher.launch(this)
        }
    }

    /**
     * @Description: 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three view model calls come before setContent, so loading has started by the time
        // the first frame reads the rule and record values.
        viewModel.initData()
        viewModel.getAdData() //--------------> 获取广告
        viewModel.startTimer() //--------------> 开启时钟
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // activity's whole lifetime, including while it is paused.
        registerNetReceiver()
        setContent {
            applySystemBarsContainer(false, AppColors.Overlay, true, AppColors.Overlay)
        }
    }

    override fun onPause() {
        super.onPause()
        // Location stops whenever the screen leaves the foreground. onResume restarts it, but only
        // if both permissions are granted.
        MapManager.instance.stopLocation()
    }

    override fun onDestroy() {
        // Location is stopped again here because the activity can be destroyed without the same
        // pairing, and the timer and receiver set up in onCreate are released before
        // super.onDestroy.
        MapManager.instance.stopLocation()
        viewModel.timerDestroy() //销毁时钟
        unregisterReceiver(netReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only checks the permissions and never requests them. The request happens in startClockIn
        // when the rule needs a location check.
        if (XXPermissions.isGranted(
                this,
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        ) { //有权限
            MapManager.instance.startLocation(true)
        }
    }

    /**
     * @Description: 注册网络监听广播
     */
    fun registerNetReceiver() {
        // One receiver handles Wi-Fi state, network state and connectivity changes, all through a
        // single filter.
        IntentFilter().run {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION) //wifi状态监听
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION) //网络状态监听
            addAction(ConnectivityManager.CONNECTIVITY_ACTION) //网络连接监听
            registerReceiver(netReceiver, this)
        }
    }

    /**
     * @Description: 开始打卡
     *
     */
    fun startClockIn(sign: Boolean) {
        // Same guard as in handleEarlySign: with no rule loaded, the attempt becomes a reload and
        // nothing is committed.
        val clockRule = viewModel.mClockRuleEntity.value
        if(clockRule.id < 0) { //------------> 打卡规则未下发
            LogUtil.log("------sign-------->initData")
            viewModel.initData()
            return
        }
        // A switch value of 1 turns a check on, and any other value skips it. Location is checked
        // first, then Wi-Fi, and the face switch only picks between face capture and a direct
        // commit.
        val insideLocationSwitch = clockRule.locationSwitch
        val insideWiFiSwitch = clockRule.wifiSwitch
        val insideFaceSwitch = clockRule.faceCompareSwitch
        if (insideLocationSwitch == 1) { //------------------> 需要检测地理位置

            // The rest of the location branch runs asynchronously inside the permission callback,
            // so startClockIn returns before any distance check happens.
            XXPermissions.with(this).run {
                permission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Whether all or only some permissions were granted, the flow continues
                        // the same way, and the flag only changes the log message.
                        if (all) {
                            LogUtil.log("request all permission ok")
                        } else {
                            LogUtil.log("request not all permission ok")
                        }
                        MapManager.instance.run {
                            // Starts location only if it is not already running, so a repeated tap
                            // does not start it again.
                            if (!this.isLocating) {
                                startLocation(true)
                            }
                        }
                        // This is read right after startLocation, so it is whatever
                        // the app view model holds at this moment, not a result of that call.
                        val currentLatLng: LatLng? = ViewModels.appViewModel.mLatLng.value
                        val latitude =
                            if (clockRule.latitude.isNullOrBlank()) 0.0 else clockRule.latitude!!.toDouble()
                        val longitude =
                            if (clockRule.longitude.isNullOrBlank()) 0.0 else clockRule.longitude!!.toDouble()
                        //距离
                        val tv =
                            MapManager.instance.calculateDistance(
                                currentLatLng, LatLng(
                                    latitude,
                                    longitude
                                )
                            )
                        // The comparison is strict, and a blank scope becomes 0.0, which no
                        // distance can be below, so the user is always reported out of range. For
                        // example, with scope "300", a distance of 120.5 is within range and a
                        // distance of exactly 300 is not.
                        val dm = if (clockRule.scope.isNullOrBlank()) 0.0 else clockRule.scope!!.toDouble()
                        LogUtil.log("$tv------------->$dm")
                        if (abs(tv) < dm) { //----> 在打卡范围内

                            if (insideWiFiSwitch == 1) { //------------> 需要wifi比对
                                LogUtil.log("------------->wifiWitch ==1 ")
                                // Matches when any configured Wi-Fi name equals the current one
                                // held by the app view model. An empty list, or a current name not
                                // in the list, gives null and stops the clock-in with a toast.
                                val haveWifi = clockRule.clockInBaseWifiList.find {
                                    it.name == ViewModels.appViewModel.mWifiName.value
                                }
                                if (haveWifi == null) { //--------> 未找到匹配的wifi
                                    LogUtil.log("------------->haveWifi ==null ")
                                    ToastUtil.show(R.string.locationOutWifiSignIn)
                                    return
                                }
                                if (insideFaceSwitch == 1) { //-------> 需要人脸识别
                                    LogUtil.log("------------->faceWitch ==1 ")
                                    clockInWithFace(sign)
                                } else { //-------------------> 直接打卡
                                    LogUtil.log("------------->直接打卡 ==1 ")
                                    clockInDirect(sign)
                                }
                            } else {

                                if (insideFaceSwitch == 1) { //-------> 需要人脸识别
                                    LogUtil.log("------------->faceWitch ==1 ")
                                    clockInWithFace(sign)
                                } else { //-------------------> 直接打卡
                                    LogUtil.log("------------->直接打卡 ==1 ")
                                    clockInDirect(sign)
                                }
                            }
                        } else {
                            ToastUtil.show(R.string.locationOutWatchSignIn)
                            LogUtil.log("------------->far away  ")
                        }
                    }

                    // Runs whether the denial is permanent or not, since never only changes the
                    // log, and the user is always sent to the permission settings dialog.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            LogUtil.log("onDenied never open permission")
                        } else {
                            LogUtil.log("onDenied not never open permission")
                        }
                        PermissionSettingsDialog.show(this@ClockActivity, permissions)
                    }
                })
            }

        } else {
            // Without a location check, this branch runs at once on the caller's thread, and the
            // Wi-Fi and face checks work the same way as in the location branch.
            if (insideWiFiSwitch == 1) { //------------> 需要wifi比对
                val haveWifi = clockRule.clockInBaseWifiList.find {
                    it.name == ViewModels.appViewModel.mWifiName.value
                }
                if (haveWifi == null) { //--------> 未找到匹配的wifi
                    ToastUtil.show(R.string.locationOutWifiSignIn)
                    return
                }

                if (insideFaceSwitch == 1) { //-------> 需要人脸识别
                    clockInWithFace(sign)
                } else {
                    //直接打卡
                    clockInDirect(sign)
                }
            } else {
                if (insideFaceSwitch == 1) { //-------> 需要人脸识别
                    LogUtil.log("------------->faceWitch ==1 ")
                    clockInWithFace(sign)
                } else {
                    LogUtil.log("------------->直接打卡 ==1 ")
                    clockInDirect(sign)
                }
            }
        }
    }

    /**
     * @Description: 直接打卡
     */
    fun clockInDirect(sign: Boolean) {
        // The outdoor flag is read once, and it maps to outSideType 2 when set and 1 otherwise.
        val outDoors = viewModel.mIsOutdoorsClock.value
        // When sign is true, as on the fail dialog's retry, the commit happens at once with an
        // empty image. When it is false, the early-leave check runs first with type 1.
        if (sign) {
            viewModel.commitFaceInfo(
                isDirectly = true,
                outSideType = if (outDoors) 2 else 1,
                base64Image = "",
                outSideAddress = viewModel.outSideHandLocationSnippets.value,
                outSidePoiName = viewModel.outSideHandLocationTitle.value,
            )
        } else {
            handleEarlySign(1)
        }
    }

    /**
     * @Description: 人脸打卡
     */
    fun clockInWithFace(sign: Boolean) {
        // When sign is true, face capture opens at once. When it is false, the early-leave check
        // runs with type 0, and it either opens capture itself or saves type 0 for the dialog.
        if (sign) {
            openInputFace()
        } else {
            handleEarlySign(0)
        }
    }


}
