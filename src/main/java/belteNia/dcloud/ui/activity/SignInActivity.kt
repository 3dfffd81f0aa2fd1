/*
 * Builds a Compose sign-in screen that requires the camera permission before it shows anything
 * else. Once the permission is granted, it shows a title bar and a card with two tabs, each tab
 * holding a pager page with a check-in/check-out record. Content hands off to PermissionRequired,
 * which chooses between a permission request, a settings dialog and SignInContent. SignInContent
 * owns two pieces of shared state: showDialog, which a page tap writes and ShowConfirmDialog
 * reads, and a PagerState, which both the TabRow and the HorizontalPager read. Each page is drawn
 * by ClockRecordCard from two randomly chosen status values.
 */
package belteNia.dcloud.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.base.jetpackmvvm.base.compose.BaseActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionRequired
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import theme.AppColors as ColorPalette
import androidx.compose.runtime.MutableState
import app.button.ShowAlertDialog
import dialog.DialogSlots
import widget.BackTitleBar
import java.util.Calendar

/**
 * The opt-ins are needed because the Accompanist permission and pager APIs used below are marked
 * experimental.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalPagerApi::class)
class SignInActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            applySystemBarsContainer(true, ColorPalette.card, true, ColorPalette.card)
        }
    }

    @Composable
    override fun Content() {
        // rememberSaveable keeps this flag across configuration changes. While it is false, the
        // not-granted slot asks for the permission instead of showing the unavailable text.
        val permissionUnavailable = rememberSaveable { mutableStateOf(false) }

        val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)

        // PermissionRequired composes exactly one slot. content is used when CAMERA is granted.
        // permissionNotGrantedContent is used while the permission can still be requested.
        // permissionNotAvailableContent is used once the system will no longer show the prompt.
        PermissionRequired(
            permissionState = cameraPermission,
            permissionNotGrantedContent = {
                if (permissionUnavailable.value) {
                    Text(text = "功能 不可用", color = Color.Black)
                } else {
                    // The key is the constant true, so the request starts once each time this
                    // branch enters composition, not again on every recomposition.
                    LaunchedEffect(true) {
                        cameraPermission.launchPermissionRequest()
                    }
                }
            },
            permissionNotAvailableContent = {
                RequestCameraPermission()
            },
            content = {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The back action finishes this activity.
                    BackTitleBar(stringResource(R.string.sign_in), { finish() })
                    SignInContent()
                }
            }
        )
    }

    companion object {
        /**
         * ClockRecordCard compares each random status (0 or 1) with this value. A status of 0
         * shows the red "未打卡" text, and a status of 1 shows the time row.
         */
        const val DefaultState = 0 // 未打卡
    }

    @Composable
    private fun RequestCameraPermission() {
        // The visibility state is created here, starts as true and is remembered locally, so the
        // dialog is open whenever this slot is composed. Cancel finishes the activity. OK opens
        // this app's system details page, identified by a "package" URI built from packageName,
        // and leaves the activity running.
        ShowAlertDialog(
            remember { mutableStateOf(true) },
            content = { DialogSlots.content("相机权限申请", "输入人脸信息需要使用到相机，请允许相机权限") },
            cancelText = "仍然拒绝",
            okText = "设置",
            cancelOnClick = { finish() },
            okOnClick = {
                // 打开应用设置页以便授予相机权限
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }
        )
    }

    @Composable
    fun SignInContent() {
        val scope = rememberCoroutineScope()

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 8)
        val startNormal = calendar.time.time
        calendar.set(Calendar.HOUR_OF_DAY, 9)
        val normalTime = calendar.time.time
        calendar.set(Calendar.HOUR_OF_DAY, 18)
        val endNormal = calendar.time.time

        // One flag is shared by two things: the page click sets it to true, and the dialog
        // receives the state so it can close itself.
        val showDialog = remember { mutableStateOf(false) }
        // This is composed on every pass, but it reads showDialog. It shows nothing until a pager
        // page is tapped, and it can reset the flag through the same state object.
        ShowConfirmDialog(showDialog)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.background),
            verticalArrangement = Arrangement.Top
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(start = 9.dp, top = 16.dp, end = 9.dp),
                shape = RoundedCornerShape(9.dp),
                contentColor = ColorPalette.card,
                elevation = 10.dp
            ) {
            }

            // 打卡记录卡片
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 9.dp, top = 9.dp, end = 9.dp),
                shape = RoundedCornerShape(9.dp),
                contentColor = ColorPalette.card,
                elevation = 10.dp
            ) {
                // The list is remembered so that its size stays fixed at 2. That size sets the
                // pager's page count, and each tab index matches its page index (0 and 1).
                val tabs = remember { listOf("上下班打卡", "外出打卡") }
                Column(modifier = Modifier.fillMaxSize()) {
                    // This scope is tied to the composition. It launches the suspend
                    // animateScrollToPage call, and that scroll is cancelled if this Column leaves
                    // composition.
                    val coroutineScope = rememberCoroutineScope()
                    val pagerState = rememberPagerState()
                    // selectedTabIndex follows pagerState.currentPage, so swiping the pager also
                    // moves the tab selection. pagerTabIndicatorOffset makes the indicator follow
                    // the scroll position while a swipe is in progress.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .wrapContentWidth()
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                            )
                        }
                    ) {
                        // A tab tap only animates the pager. The selection then updates through
                        // currentPage, so no separate selected-tab state exists.
                        tabs.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    // 切换到选中的页面
                                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                                },
                                text = { Text(text = title) }
                            )
                        }
                    }
                    // Tapping anywhere on a page sets showDialog to true, which opens the confirm
                    // dialog. ClockRecordCard receives the page index but passes it only to
                    // logDebug, so both pages use the same layout.
                    HorizontalPager(
                        count = tabs.size,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 50.dp),
                        state = pagerState
                    ) { page ->
                        Box(modifier = Modifier.clickable { showDialog.value = true }) {
                            ClockRecordCard(page)
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示确认对话框
     */
    @Composable
    fun ShowConfirmDialog(
        show: MutableState<Boolean>
    ) = ShowAlertDialog(
        show,
        Modifier.padding(top = 37.dp),
        {},
        "取消",
        "确认打卡",
        { logDebug("---->0") },
        { logDebug("---->1") }
    )


    /**
     * 打卡记录卡片
     */
    @Composable
    fun ClockRecordCard(index: Int) {
        logDebug("---->$index")

        // 模拟数据
        val clockInStatus = remember { mutableStateOf((0..1).random()) }
        // (0..1) is inclusive, so each status is 0 or 1 with equal odds. remember keeps the value
        // across recompositions of this page, so the rows do not flip on every redraw.
        val clockOutStatus = remember { mutableStateOf((0..1).random()) }

        // The 50dp top padding adds to the pager's own 50dp top padding, so the first icon sits
        // 100dp below the tab row.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 31.dp, top = 50.dp)

        ConstraintLayout(modifier = modifier) {
            // Nine references are created. Only one status reference per half is used on any pass:
            // inStatusText or inStatusRow, and outStatusText or outStatusRow, depending on the
            // status value.
            val (inIcon, inTimeText, inStatusRow, inStatusText, dashedLine, outIcon, outTimeText, outStatusRow, outStatusText) = createRefs()

            Image(
                painter = painterResource(R.mipmap.ok),
                contentDescription = "打卡状态",
                modifier = Modifier
                    .size(15.dp)
                    .constrainAs(inIcon) {
                        // inIcon is pinned to the top-left corner. The dashed line, the check-in
                        // texts and, through the line, the check-out icon are all placed relative
                        // to it.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )

            // 虚线间隔
            val dashEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 10f), 0f)
            // fillToConstraints between inIcon's start and end makes the canvas 15dp wide, so
            // drawing at width/2 centres the line under the icon. Padding is applied before
            // height, so the drawing area is 73dp tall with an 8dp gap above and below, 89dp in
            // total.
            Canvas(
                modifier = Modifier
                    .constrainAs(dashedLine) {
                        start.linkTo(inIcon.start)
                        end.linkTo(inIcon.end)
                        top.linkTo(inIcon.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .padding(top = 8.dp, bottom = 8.dp)
                    .height(73.dp)
            ) {
                // strokeWidth and the 20/10 dash intervals are in pixels, not dp, so the dash
                // pattern looks different on screens of different density.
                drawLine(
                    color = ColorPalette.divider,
                    start = Offset(size.width / 2, 0f),
                    end = Offset(size.width / 2, size.height),
                    strokeWidth = 4f,
                    pathEffect = dashEffect
                )
            }

            // 上班时间
            Text(
                text = "上班09:00",
                modifier = Modifier
                    .padding(start = 3.dp)
                    .constrainAs(inTimeText) {
                        // The top is linked to parent.top and the bottom to inIcon.bottom. Because
                        // the icon sits at parent.top, this centres the text vertically on the
                        // icon.
                        start.linkTo(inIcon.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(inIcon.bottom)
                    },
                color = ColorPalette.highlight,
                fontSize = 16.sp
            )

            // 打卡状态
            if (clockInStatus.value == DefaultState) {
                Text(
                    text = "未打卡",
                    modifier = Modifier.constrainAs(inStatusText) {
                        // The status text starts 3dp after the icon and 10dp below the time text,
                        // the same anchors the row uses, so both branches appear in the same
                        // place.
                        start.linkTo(inIcon.end, 3.dp)
                        top.linkTo(inTimeText.bottom, 10.dp)
                    },
                    color = ColorPalette.errorText,
                    fontSize = 16.sp
                )
            } else Row(
                modifier = Modifier.constrainAs(inStatusRow) {
                    start.linkTo(inIcon.end, 3.dp)
                    top.linkTo(inTimeText.bottom, 10.dp)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both texts use alignByBaseline, so the 16sp label and the 21sp time share one
                // baseline. The badge below lacks it and is centred by the Row's
                // verticalAlignment.
                Text(
                    text = stringResource(R.string.sign_in_time),
                    modifier = Modifier.alignByBaseline(),
                    color = ColorPalette.timeText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = "09:46",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .alignByBaseline(),
                    color = ColorPalette.timeText,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Modifier order matters here. The first 15dp padding lies outside the border and
                // separates the badge from the time. The 11dp padding lies inside the border and
                // surrounds the text.
                Text(
                    text = "正常",
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .border(1.dp, Color.Red, RoundedCornerShape(2.dp))
                        .padding(start = 11.dp, end = 11.dp),
                    color = Color.Red
                )
            }

            // 下班打卡图标
            Image(
                painter = painterResource(R.mipmap.off_work),
                contentDescription = "打卡状态",
                modifier = Modifier
                    .size(15.dp)
                    .constrainAs(outIcon) {
                        // Because the line's bottom includes its 8dp bottom padding, the check-out
                        // icon sits 8dp below the drawn dashes.
                        start.linkTo(parent.start)
                        top.linkTo(dashedLine.bottom)
                    }
            )

            // 下班时间
            Text(
                text = "下班18:00 ",
                modifier = Modifier
                    .padding(start = 3.dp)
                    .constrainAs(outTimeText) {
                        // Linking the top and bottom to outIcon centres this text vertically on
                        // the check-out icon.
                        start.linkTo(outIcon.end)
                        top.linkTo(outIcon.top)
                        bottom.linkTo(outIcon.bottom)
                    },
                color = ColorPalette.highlight,
                fontSize = 16.sp
            )

            // 打卡状态
            if (clockOutStatus.value == DefaultState) {
                Text(
                    text = "未打卡",
                    modifier = Modifier.constrainAs(outStatusText) {
                        // This mirrors the check-in branch, anchored to outIcon and outTimeText,
                        // and is chosen by clockOutStatus.
                        start.linkTo(outIcon.end, 3.dp)
                        top.linkTo(outTimeText.bottom, 10.dp)
                    },
                    color = ColorPalette.errorText,
                    fontSize = 16.sp
                )
            } else Row(
                modifier = Modifier.constrainAs(outStatusRow) {
                    start.linkTo(outIcon.end, 3.dp)
                    top.linkTo(outTimeText.bottom, 10.dp)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and the time share a baseline, as in the check-in row.
                Text(
                    text = stringResource(R.string.sign_in_time),
                    modifier = Modifier.alignByBaseline(),
                    color = ColorPalette.timeText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = "18:46",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .alignByBaseline(),
                    color = ColorPalette.timeText,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The padding and border order is the same as the check-in badge: 15dp outside the
                // red border and 11dp inside it.
                Text(
                    text = "正常",
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .border(1.dp, Color.Red, RoundedCornerShape(2.dp))
                        .padding(start = 11.dp, end = 11.dp),
                    color = Color.Red
                )
            }
        }
    }
}

/**
 * 调试日志，不产生输出
 */
internal fun logDebug(message: String) {
}
