/*
 * Shows a paged list of group-buy records in Compose, with a back title bar and pull-to-refresh,
 * and counts down each running record by changing the loaded items in place. GroupRecordList reads
 * the view model's paging flow and its mTicker value. On each new mTicker value it takes 1000 ms
 * off every started record or marks it ended, and it asks the view model to start its timer while
 * mTicker is not above zero. GroupBuyItem lays out one record card: a header, an image and a title
 * with a measured inline label, a countdown or end text, the pickup type and an optional coupon
 * reward panel. The label's measured width flows back into the title's placeholder through a
 * remembered state.
 */
package belteNia.dcloud.ui.activity.group_record

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.compose.BaseActivity
import util.PageIndexUtils
import app.pay.ui.Countdown
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import pullrefresh.PullRefresh as PullRefreshLayout
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OpenGroupRecordDetail
import belteNia.dcloud.data.state.GroupBuyRecordViewModel
import belteNia.dcloud.data.type.GroupBuyStatus
import theme.AppColors
import theme.AppShapes
import widget.BackTitleBar
import app.util.trimTrailingZeros
import widget.GroupRecordLifecycleObserver
import paging.compose.SizeReportingText
import ui.image.ImageComposables

class GroupBuyRecordActivity : BaseActivity() {
    /**
     * Created lazily on first read and scoped to this activity, so the same instance, with its
     * paging flow, ticker and refresh flag, lasts across configuration changes.
     */
    private val viewModel: GroupBuyRecordViewModel by viewModels()

    @Composable
    override fun Content() {
        BackTitleBar(
            title = stringResource(R.string.group_purchase_record),
            onBackClick = { finish() },
            false
        )
        GroupRecordList()
    }

    @Composable
    fun GroupRecordList(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current) {
        // Keyed on Unit, so the observer is added once when GroupRecordList enters the composition
        // and removed when it leaves; a different lifecycleOwner passed in later is not picked up
        // until then.
        DisposableEffect(Unit) {
            val observer = GroupRecordLifecycleObserver(this@GroupBuyRecordActivity)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        val scope = rememberCoroutineScope()
        val pagingItems = viewModel.mRecordList.collectAsLazyPagingItems()
        // A plain one-slot array kept across recompositions holds the mTicker value seen on the
        // last pass, and writing to it does not cause recomposition. It starts as null, so the
        // first pass with any ticker value counts as a new tick.
        val lastTicker = remember { arrayOfNulls<Any>(1) }
        val ticker = viewModel.mTicker.value
        val newTick = ticker != lastTicker[0]
        lastTicker[0] = ticker
        // Only records already loaded into the snapshot are visited. They are changed in place
        // during composition, before the LazyColumn below reads them, so this same pass already
        // shows the updated time or status.
        pagingItems.itemSnapshotList.items.forEach { record ->
            if (record.promotionStatus == GroupBuyStatus.START.type) {
                /**
                 * Each change of mTicker while it is above zero takes 1000 ms off every started
                 * record; other passes leave the records as they are. A record at 1500 ms goes to
                 * 500. On the next such change, 500 is not above 1000, so the record is marked END
                 * instead of reaching zero.
                 */
                if (viewModel.mTicker.value > 0) {
                    // Acts as a continue: passes caused by anything other than a new mTicker value
                    // leave the record alone, so one tick is never applied twice.
                    if (!newTick) return@forEach
                    if (record.totalTime > 1000) {
                        record.totalTime = record.totalTime.minus(1000)
                    } else {
                        record.promotionStatus = GroupBuyStatus.END.type
                    }
                } else {
                    // With mTicker at zero or below, each started record found in this pass makes
                    // its own call, so a pass with three started records calls startOrderListTimer
                    // three times.
                    viewModel.startOrderListTimer()
                }
            }
        }
        // The indicator follows refreshStatus. onRefresh sets it to true at once so the indicator
        // shows, then runs RefreshAfterDelayEffect in a coroutine of the remembered scope, which
        // is cancelled when GroupRecordList leaves the composition.
        PullRefreshLayout(refreshing = viewModel.refreshStatus.value, onRefresh = {
            Logger2.log("------->onRefresh")
            viewModel.refreshStatus.value = true
            scope.launch {
                RefreshAfterDelayEffect(pagingItems)
            }
        }, modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.pageBackground), enabled = true) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppColors.pageBackground)
                    .padding(top = 4.dp)
            ) {
                // GroupRecordListContent returns a function that takes the LazyColumn's list
                // scope, and it is invoked here with that scope to add the rows.
                GroupRecordListContent(pagingItems, this@GroupBuyRecordActivity)(this)
            }
        }
    }

    @Composable
    fun GroupBuyItem(item: OpenGroupRecordDetail, onClick: () -> Unit) {
        val density = LocalDensity.current
        // Height of the inline label placeholder: 16 converted through dpToSp, because Placeholder
        // sizes are text units.
        val tempDpPaddingValue = PageIndexUtils.dpToSp(density, 16)
        // Starts at 36.dp and is replaced with the measured label width once SizeReportingText
        // reports its size below.
        val placeholderWidthDp = remember {
            mutableStateOf(36.dp)
        }
        // Reads placeholderWidthDp, so a newly measured width recomputes this sp value and
        // recomposes the title with a matching placeholder; the density captured on the first
        // composition is kept.
        val placeholderWidth = remember {
            derivedStateOf {
                val width = placeholderWidthDp.value
                PageIndexUtils.dpToSp(density, width.value.toInt())
            }
        }

        val annotatedText = buildAnnotatedString {
            // The id must match the key in inlineContent; the label is drawn in the reserved slot
            // ahead of the promotion name.
            appendInlineContent(id = "labelId")
            append(" " + item.promotionName)
        }
        // With requiredNum 3 the label reads 3件团; the same text is measured further down to size
        // the placeholder.
        val labelText = item.requiredNum.toString() + "件团"
        val inlineContent = mapOf(
            "labelId" to InlineTextContent(
                Placeholder(
                    width = placeholderWidth.value,
                    height = tempDpPaddingValue,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                Text(
                    text = labelText,
                    color = AppColors.white,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .background(
                            color = Color(0xFFFF472B),
                            shape = AppShapes.labelShape
                        )
                        .padding(horizontal = 3.dp, vertical = 1.dp)
                )
            }
        )
        // Count line: the total number is shown in the highlight color between two words in the
        // primary color.
        val recordNumText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = AppColors.textPrimary)) {
                append("拼团数量")
            }
            withStyle(style = SpanStyle(color = AppColors.highlight)) {
                append(item.totalNum.toString())
            }
            withStyle(style = SpanStyle(color = AppColors.textPrimary)) {
                append("单")
            }
        }
        // Coupon line: the currency sign and the title are set at 14.sp and the amount at 26.sp.
        // The first two spans share a negative baseline shift, which lowers them relative to the
        // title span.
        val couponStyleText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp,
                    baselineShift = BaselineShift(-0.2f)
                )
            ) {
                append(stringResource(id = R.string.currency))
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 26.sp,
                    baselineShift = BaselineShift(-0.2f)
                )
            ) {
                append(item.couponValue + " ")
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp
                )
            ) {
                append("  " + item.couponTitle)
            }
        }
        Column(
            modifier = Modifier
                .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                .fillMaxWidth()
                .composed {
                    // Ignores repeated taps until a short delay after a click
                    var clicked by remember { mutableStateOf(false) }
                    // Keyed on clicked: when a click sets it to true, the effect restarts, waits
                    // 300 ms and clears the flag, which re-enables the clickable. The restart
                    // caused by clearing it does nothing.
                    LaunchedEffect(clicked) {
                        if (clicked) {
                            delay(300L)
                            clicked = false
                        }
                    }
                    // No ripple is shown, and taps that arrive while clicked is true are dropped.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !clicked
                    ) {
                        clicked = true
                        onClick()
                    }
                }
                .background(color = AppColors.cardBackground, shape = AppShapes.cardShape)
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 16.dp
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // ifBlank turns a whitespace-only time into an empty string.
                    Text(
                        text = item.createTime.ifBlank { "" },
                        fontSize = 12.sp,
                        color = AppColors.textSecondary
                    )
                    Text(text = recordNumText, fontSize = 12.sp, modifier = Modifier.padding(start = 8.dp))
                }
                // pinTuanStatus 1 shows the formed label; every other value shows the not-formed
                // label.
                Text(
                    text = if (item.pinTuanStatus == 1) "已成团" else "未成团",
                    fontSize = 14.sp,
                    color = AppColors.textPrimary
                )
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)) {

                AsyncImage(
                    model = ImageComposables.loadImage(model = item.img),
                    contentDescription = null,
                    modifier = Modifier.size(110.dp)
                )

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 6.dp, top = 6.dp)
                ) {
                    // The title carries the label inline before it, and long names are cut at two
                    // lines with an ellipsis.
                    Text(
                        text = annotatedText,
                        modifier = Modifier.fillMaxWidth(),
                        inlineContent = inlineContent,
                        fontSize = 14.sp,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 35.dp)) {
                        // trimTrailingZeros formats discountPrice before the ¥ sign is put in
                        // front of it.
                        Text(
                            text = "¥ " + trimTrailingZeros(item.discountPrice),
                            fontSize = 16.sp,
                            color = AppColors.textPrimary
                        )
                        // The callback treats size.width as pixels, divides it by the display
                        // density and rounds to the nearest whole dp: 86 px at density 3.0 gives
                        // 28.67 + 0.5 = 29.17, stored as 29.dp. Storing it in placeholderWidthDp
                        // resizes the title's placeholder above on the next pass.
                        SizeReportingText(text = labelText) { size ->
                            val size2 = size
                            placeholderWidthDp.value =
                                (size2.width / BaseApp.mContext.resources.displayMetrics.density + 0.5f).toInt().dp
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A started record shows a countdown built from totalTime, which
                    // GroupRecordList lowers by 1000 ms on each tick; any other status shows the
                    // end text.
                    if (item.promotionStatus == GroupBuyStatus.START.type) {
                        Text(
                            text = stringResource(id = R.string.group_purchase_order_countdown),
                            fontSize = 13.sp,
                            modifier = Modifier.padding(end = 4.dp),
                            color = AppColors.textSecondary
                        )
                        // totalTime is in milliseconds, and whole-number division turns it into
                        // seconds. Days, hours, minutes and seconds are then taken off in turn:
                        // 90061000 ms gives 90061 s, which is 1 day with 3661 s left, then 1 hour,
                        // 1 minute and 1 second.
                        val rmndnr = item.totalTime / 1000
                        //leftTime
                        val day = rmndnr / (24 * 60 * 60)
                        val hour = (rmndnr - day * 24 * 60 * 60) / 3600
                        val minute = (rmndnr - day * 24 * 60 * 60 - hour * 3600) / 60
                        val second = rmndnr - day * 24 * 60 * 60 - hour * 3600 - minute * 60
                        // Hours, minutes and seconds below 10 get a leading zero, so 1 h 5 min 30
                        // s shows 01, 05 and 30; days are passed as a plain number.
                        Countdown(
                            dayNumber = day,
                            hourText = if (hour > 9) {
                                "$hour"
                            } else {
                                "0$hour"
                            },
                            minutesText = if (minute > 9) {
                                "$minute"
                            } else {
                                "0$minute"
                            },
                            secondsText = if (second > 9) {
                                "$second"
                            } else {
                                "0$second"
                            },
                            size = 22
                        )
                    } else {
                        Text(
                            text = "拼团结束",
                            fontSize = 14.sp,
                            color = AppColors.textPrimary
                        )
                    }
                }
                // pickType 0 shows neighbourhood self-pickup; any other value shows delivery by
                // the group leader.
                Text(
                    text = if (item.pickType == 0) {
                        "邻里自提"
                    } else {
                        "团长配送"
                    },
                    fontSize = 13.sp,
                    color = AppColors.accent,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The reward panel appears only when couponValue has non-blank text.
            if (item.couponValue.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(45.dp)
                ) {

                    // Children are drawn in order, so the 10.dp strip of coupon background sits
                    // under the image at the box's right edge and joins it to the panel on the
                    // right. The two-line label is drawn on top of both.
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .width(10.dp)
                                .fillMaxHeight()
                                .background(AppColors.couponBackground)
                        )
                        Image(
                            painter = painterResource(id = R.mipmap.gall_pic),
                            contentDescription = null,
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            text = "开团\n奖励",
                            color = AppColors.accent,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(
                                color = AppColors.couponBackground,
                                shape = RoundedCornerShape(0.dp, 5.dp, 5.dp, 0.dp)
                            )
                    ) {
                        // headRewardStatus 0 shows not issued with the pale gradient; any other
                        // value shows issued with the stronger one.
                        val headRewardText =
                            if (item.headRewardStatus == 0) "未发放" else "已发放"
                        val rewardTagColors = if (item.headRewardStatus == 0) {
                            listOf(Color(0xFFFFCBBE), Color(0xFFFF9C9F))
                        } else {
                            listOf(Color(0xFFFF7550), Color(0xFFFE4C52))
                        }
                        Text(
                            text = headRewardText,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .background(
                                    brush = Brush.horizontalGradient(rewardTagColors),
                                    shape = RoundedCornerShape(1.dp, 5.dp, 1.dp, 9.dp)
                                )
                                .padding(horizontal = 8.dp),
                            color = AppColors.cardBackground,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Takes the whole panel except a 20.dp start inset, and it is drawn after
                        // the status tag, so it paints over the tag where they overlap.
                        Text(
                            text = couponStyleText,
                            fontWeight = FontWeight.SemiBold,
                            color = AppColors.accent,
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.CenterStart)
                                .padding(start = 20.dp),
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the base class is set up before setContent. The content set
        // here is the applySystemBarsContainer call, which asks for a light status bar and passes
        // white for both color arguments.
        super.onCreate(savedInstanceState)
        setContent {
            applySystemBarsContainer(isLightStatusBar = true, statusBarColor = AppColors.white, true, AppColors.white)
        }
    }
}
