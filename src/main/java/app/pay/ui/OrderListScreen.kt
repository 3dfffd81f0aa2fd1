/*
 * Renders a paged order list as cards, and a single-order detail view driven by the same view
 * model. OrderListContent picks one of the view model's paging flows by statusType and collects
 * it. For tabs 0 and 2 it also advances group-buy countdowns by changing each loaded item's
 * promotionVO once per new mTicker value. Each loaded order goes to OrderItemCard, which renders
 * one OrderItemRow per line item. Refresh flags in the view model drive the pull-to-refresh
 * indicator, and the cancel and confirm success flags trigger paging refreshes.
 */
package app.pay.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.formatPriceTrimmed
import coil.transform.RoundedCornersTransformation
import app.button.buildCheckedLabelMap
import ui.image.ImageComposables.loadTransformedImage
import image.ImageComposable
import pullrefresh.PullRefresh as PullRefreshBox
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.data.type.GroupBuyStatus
import belteNia.dcloud.data.type.OrderStatus
import theme.AppColors
import logging.Logger2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

/**
 * 当个订单
 */
@Composable
fun OrderItemCard(
    drawerState: BottomDrawerState,
    orderItem: OrderItemEntity
) {
    // Captured during composition because the clickable lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    Column (
        modifier = Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp, bottom = 0.dp)
            .fillMaxWidth()
            .background(AppColors.CardBackground, RoundedCornerShape(9.dp))
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp,
                bottom = 16.dp
            ).composed {
                // Remembered inside composed, so each card gets its own debounce flag tied to this
                // modifier instance.
                var isClick by remember {
                    mutableStateOf(false)
                }

                // 点击后短暂禁用，防止重复打开详情
                LaunchedEffect(isClick) {
                    // The effect restarts every time isClick flips. On true it waits 300 ms and
                    // clears the flag, which re-enables the click. On false it does nothing.
                    if (isClick) {
                        delay(300L)
                        isClick = false
                    }
                }

                // With indication null no ripple is drawn. enabled blocks taps during the 300 ms
                // window. The inner check also covers a second tap that arrives before
                // recomposition applies enabled = false.
                Modifier.clickable(
                    enabled = !isClick,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    //打开详情
                    if (!isClick) {
                        isClick = true
                        // Builds the action from a fresh false state, the context and this order,
                        // then invokes it at once through the trailing call.
                        OpenOrderDetailAction(mutableStateOf(false), context, orderItem)()
                    }
                }
            }
    ) {
        // Starts empty, so any orderStatus not matched below shows no status text. It is a var
        // because the group-buy branch in the header row may overwrite it.
        var orderStatusText = ""
        when (orderItem.orderStatus) {
            OrderStatus.UnPay.type -> {
                orderStatusText = stringResource(R.string.text_order_item_btn_pay)
            }
            OrderStatus.UnSend.type -> {
                orderStatusText = stringResource(R.string.text_order_item_tip_un_deliver)
            }
            OrderStatus.UnReceiver.type -> {
                orderStatusText = stringResource(R.string.text_order_item_tip_un_receiver)
            }
            OrderStatus.Completed.type -> {
                orderStatusText = stringResource(R.string.text_order_item_tip_completed)
            }
            OrderStatus.Cancel.type -> {
                orderStatusText = stringResource(R.string.text_order_item_tip_cancel)
            }
            OrderStatus.Invalid.type -> {
                orderStatusText = stringResource(R.string.text_order_item_tip_invalid)
            }
            OrderStatus.Refund.type -> {
                orderStatusText = stringResource(R.string.text_order_item_tip_refund)
            }
        }
        // For orderType 3 a weighted middle Text fills the gap, so Start still pushes the status
        // to the right edge. Other orders use SpaceBetween between the time and the status.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = if (orderItem.orderType == 3) Arrangement.Start else Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = orderItem.createTime ?: "",
                fontSize = 12.sp,
                color = AppColors.TextSecondary
            )

            if (orderItem.orderType == 3) {
                // Only group-buy orders awaiting delivery are relabelled: pinTuanStatus 0 shows
                // the literal "拼团中" and 1 shows the awaiting-receipt string. Any other value, or a
                // null promotionVO, keeps the awaiting-delivery text.
                if (orderItem.orderStatus == OrderStatus.UnSend.type) {
                    if (orderItem.promotionVO?.pinTuanStatus == 0) {
                        orderStatusText = "拼团中"
                    } else if (orderItem.promotionVO?.pinTuanStatus == 1) {
                        orderStatusText = stringResource(R.string.text_order_item_tip_un_receiver)
                    }
                }

                // Produces "拼团数量N单" with the count N highlighted. A null promotionVO or total
                // shows 0.
                val groupCountText = buildAnnotatedString {
                    withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                        append("拼团数量")
                    }
                    withStyle(SpanStyle(color = AppColors.TextHighlight)) {
                        append("${orderItem.promotionVO?.total ?: 0}")
                    }
                    withStyle(SpanStyle(color = AppColors.TextPrimary)) {
                        append("单")
                    }
                }
                val finishTotal = orderItem.promotionVO?.total ?: 0
                // When the total is 0 or less, an empty weighted Text still takes the middle
                // space, so the status text stays right-aligned.
                if (finishTotal > 0) {
                    Text(
                        modifier = Modifier.weight(1F).padding(start = 8.dp),
                        text = groupCountText,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )
                } else {
                    Text(
                        modifier = Modifier.weight(1F).padding(start = 8.dp),
                        text = "",
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }

            Text(
                text = orderStatusText,
                fontSize = 14.sp,
                color = AppColors.TextPrimary
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // A null item list renders no rows. The group-buy flag makes each row prefix its name
            // with an inline label.
            orderItem.orderItemList?.let {
                it.forEach { item ->
                    OrderItemRow(item, orderItem.orderType == 3)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val groupPromotion = orderItem.promotionVO
                    // 拼团订单在待配送或待收货时显示倒计时或结束提示
                    if (orderItem.orderType == 3 && groupPromotion != null && (orderItem.orderStatus == OrderStatus.UnReceiver.type || orderItem.orderStatus == OrderStatus.UnSend.type)) {
                        // The countdown is shown only while the promotion is START and time
                        // remains. An ended promotion or a non-positive totalTime shows "拼团结束"
                        // instead.
                        if (groupPromotion.promotionStatus == GroupBuyStatus.START.type && groupPromotion.totalTime > 0) {
                            Text(
                                stringResource(R.string.text_group_buying_end_time),
                                modifier = Modifier.padding(end = 9.dp),
                                fontSize = 13.sp,
                                color = AppColors.TextSecondary
                            )
                            // totalTime is in milliseconds and is cut to whole seconds before
                            // splitting. Example: 90061000 ms → 90061 s → 1 day, leaving 3661 s →
                            // 1 hour, leaving 61 s → 1 minute and 1 second, displayed as "01",
                            // "01", "01".
                            val groupTotalTime = (groupPromotion.totalTime / 1000)
                            val oneDaySecond = 24 * 60 * 60L
                            val groupTotalDays = (groupTotalTime / oneDaySecond)
                            val hour = (groupTotalTime - groupTotalDays * oneDaySecond) / (60 * 60);
                            val minute = (groupTotalTime - groupTotalDays * oneDaySecond - hour * 60 * 60) / 60
                            val second = (groupTotalTime - groupTotalDays * oneDaySecond - hour * 60 * 60 - minute * 60)
                            // Pads single digits with a leading zero. Hours stay below 24 because
                            // whole days are removed first.
                            val hourText = if (hour > 9) "${hour}" else "0${hour}"
                            val minuteText = if (minute > 9) "${minute}" else "0${minute}"
                            val secondText = if (second > 9) "${second}" else "0${second}"
                            // Days are passed as a plain number, while hours, minutes and seconds
                            // are passed as padded strings.
                            Countdown(
                                groupTotalDays,
                                hourText,
                                minuteText,
                                secondText
                            )
                        } else {
                            //判断团购是否结束
                            Text(
                                text = "拼团结束",
                                fontSize = 14.sp,
                                color = AppColors.TextPrimary
                            )
                        }
                    }

                }
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.text_order_actual_amount),
                        fontSize = 16.sp,
                        color = AppColors.TextPrimary
                    )
                    Text(
                        modifier = Modifier.padding(start = 6.dp),
                        text = "¥ ${orderItem.payAmount}",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = AppColors.TextPrimary
                    )
                }
            }

            //部分状态才显示操作按钮
            if (orderItem.orderStatus == OrderStatus.UnPay.type || orderItem.orderStatus == OrderStatus.UnReceiver.type || orderItem.orderStatus == OrderStatus.Completed.type) {
                // drawerState is passed straight through to the action row for the statuses
                // checked above.
                orderActionsRow(drawerState, orderItem)
            }
        }
    }
}

/**
 * Lays out one order line: a 110 dp rounded image on the left, and a column to its right that
 * spans from the image's top to its bottom.
 */
@Composable
/**
 * 当个订单row
 */
fun OrderItemRow(item: OrderItem, isGroupBuyOrder: Boolean = false) {
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        val (imageRef, contentRef) = createRefs()
        val density = LocalDensity.current
        // Converts the displayed size to pixels so the image is loaded at the size it is drawn.
        // For example, at density 3 it loads a 330 × 330 px bitmap.
        val size = with(density) { 110.dp.toPx() }.toInt()
        val image =
            loadTransformedImage(size, size, item.skuImage, 0, 0, RoundedCornersTransformation(4f, 4f, 4f, 4f))
        ImageComposable(
            image,
            null,
            Modifier
                .size(110.dp)
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )

        Column(
            modifier = Modifier.constrainAs(contentRef) {
                start.linkTo(imageRef.end, margin = 6.dp)
                end.linkTo(parent.end)
                top.linkTo(parent.top, margin = 6.dp)
                bottom.linkTo(imageRef.bottom, margin = 6.dp)
                // fillToConstraints stretches the column between the 6 dp top margin and the image
                // bottom minus 6 dp. SpaceBetween then keeps the price pinned to the bottom.
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().weight(1F),
                verticalArrangement = Arrangement.Top
            ) {
                val name = (item.skuName ?: "")

                // For group-buy orders the name is prefixed by an inline placeholder and a space.
                // The placeholder id "labelId" must match a key in the map from
                // buildCheckedLabelMap, which is given whether pinTuanStatus equals 1.
                val nameAnnotated = buildAnnotatedString {
                    if (isGroupBuyOrder) {
                        appendInlineContent("labelId")
                    }
                    append(if(isGroupBuyOrder) " $name" else name)
                }
                // Non-group-buy orders get an empty map, which matches the name having no
                // placeholder.
                val inlineContent = if (isGroupBuyOrder) {
                    buildCheckedLabelMap(item.pinTuanStatus == 1)
                } else {
                    emptyMap()
                }
                Text(
                    text = nameAnnotated,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    fontWeight = FontWeight.Medium,
                    color = AppColors.TextPrimary,
                    inlineContent = inlineContent
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "x${item.skuQuantity}",
                        fontSize = 12.sp,
                        color = AppColors.TextPrimary,
                    )
                    Text(
                        modifier = Modifier.weight(1F).padding(start = 10.dp),
                        text = "${item.skuRemarks ?: ""}",
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = AppColors.TextHint
                    )
                }
            }


            // The price is formatted with formatPriceTrimmed and takes the bottom slot of the
            // SpaceBetween column.
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
                text = "¥ ${formatPriceTrimmed(item.skuPrice)}",
                fontSize = 16.sp,
                color = AppColors.TextPrimary
            )
        }
    }

}


/**
 * 订单列表
 */
@Composable
fun OrderListContent(
    drawerState: BottomDrawerState,
    statusType: Int,//0 全部，1 待付款，2 待配送，3 已完成
    viewModel: OrderListViewModel = hiltViewModel()
) {
    // Lets the onRefresh callback, which runs outside composition, launch the paging refresh.
    val coroutineScope = rememberCoroutineScope()

    //当前tab Status
    val isRefreshing: Boolean = when (statusType) {
        // Maps the tab to its refresh flag: 1 unpaid, 2 awaiting delivery, 3 completed. 0 and
        // every other value use the all-orders flag.
        1 -> {
            viewModel.refreshStatusUnPay.value
        }
        2 -> {
            viewModel.refreshStatusUnDeliver.value
        }
        3 -> {
            viewModel.refreshStatusCompleted.value
        }
        else -> {
            viewModel.refreshStatusAll.value
        }
    }

    // The countdowns below move only when mTicker has changed since the last pass.
    val lastTicker = remember { arrayOfNulls<Any>(1) }
    // Reading mTicker.value subscribes this composable, so each tick recomposes it. The remembered
    // one-slot array holds the previous value; writing to it is a plain store that triggers no
    // recomposition. newTick is true only on the first composition pass after a new value, so
    // recompositions from other causes subtract nothing.
    val ticker = viewModel.mTicker.value
    val newTick = ticker != lastTicker[0]
    lastTicker[0] = ticker
    //订单数据
    val orderList = when (statusType) {
        // Only items already loaded in itemSnapshotList are scanned. Null placeholders fail the
        // orderType check and are skipped.
        0 -> {
            val result = viewModel.mOrderListAll.collectAsLazyPagingItems()
            result.itemSnapshotList.forEach {item ->
                if (item?.orderType == 3 && item.promotionVO != null) {
                    val groupPromotion = item.promotionVO!!
                    if (groupPromotion.promotionStatus == GroupBuyStatus.START.type && (item.orderStatus == OrderStatus.UnSend.type || item.orderStatus == OrderStatus.UnReceiver.type)) {
                        // While mTicker is positive, each new mTicker value takes 1000 ms off
                        // totalTime in the item itself. At 1000 ms or less, the promotion is marked
                        // END instead, so the card switches to "拼团结束".
                        if (viewModel.mTicker.value > 0) {
                            // return@forEach skips only this item, leaving its remaining time
                            // unchanged until the ticker moves.
                            if (!newTick) return@forEach
                            // Example with totalTime 2500 over three new ticks: 2500 → 1500 → 500,
                            // and on the third tick 500 is not above 1000, so the status becomes
                            // END.
                            if (item.promotionVO!!.totalTime > 1000) {
                                item.promotionVO!!.totalTime -= 1000
                            } else {
                                item.promotionVO!!.promotionStatus = GroupBuyStatus.END.type
                            }
                        } else {
                            // mTicker is not yet positive, so the timer is asked to start. This
                            // call repeats for every matching item on each composition while
                            // mTicker stays at 0 or below.
                            viewModel.startOrderListTimer()
                        }
                    }
                }
            }
            result
        }
        1 -> {
            viewModel.mOrderListUnPay.collectAsLazyPagingItems()
        }
        2 -> {
            val result =  viewModel.mOrderListUnDeliver.collectAsLazyPagingItems()
            // Tab 2 scans loaded items only once mTicker is already positive. It then applies the
            // same per-tick decrement or END switch as tab 0.
            if (viewModel.mTicker.value > 0) {
                result.itemSnapshotList.forEach {item ->
                    if (item?.orderType == 3 && item.promotionVO != null) {
                        val groupPromotion = item.promotionVO!!
                        if (groupPromotion.promotionStatus == GroupBuyStatus.START.type && (item.orderStatus == OrderStatus.UnSend.type || item.orderStatus == OrderStatus.UnReceiver.type)) {
                            if (viewModel.mTicker.value > 0) {
                                if (!newTick) return@forEach
                                if (item.promotionVO!!.totalTime > 1000) {
                                    item.promotionVO!!.totalTime -= 1000
                                } else {
                                    item.promotionVO!!.promotionStatus = GroupBuyStatus.END.type
                                }
                            } else {
                                viewModel.startOrderListTimer()
                            }
                        }
                    }
                }
            }
            result
        }
        3 -> {
            viewModel.mOrderListCompleted.collectAsLazyPagingItems()
        }
        else -> {
            viewModel.mOrderListAll.collectAsLazyPagingItems()
        }
    }


    // On tab 0 the refresh runs once in an effect and the flag stays set. On tab 1 the refresh
    // runs during composition and the flag is cleared, which drops this branch on the next pass.
    // Other tabs ignore the flag.
    if (viewModel.cancelOrderSuccess.value) {
        when (statusType) {
            0 -> {
                LaunchedEffect(Unit) {
                    orderList.refresh()
                }
            }
            1 -> {
                orderList.refresh()
                viewModel.cancelOrderSuccess.value = false
            }
        }
    }

    // Tabs 0 and 2 refresh once in an effect and leave the flag set. Tab 3 refreshes during
    // composition and clears the flag.
    if (viewModel.confirmReceiverSuccess.value) {
        when (statusType) {
            0 -> {
                LaunchedEffect(Unit) {
                    orderList.refresh()
                }
            }
            2 -> {
                LaunchedEffect(Unit) {
                    orderList.refresh()
                }
            }
            3 -> {
                orderList.refresh()
                viewModel.confirmReceiverSuccess.value = false
            }
        }
    }

    val modifier = Modifier.fillMaxSize().background(AppColors.PageBackground)
    // The indicator follows the tab's refresh flag chosen above. onRefresh sets that same flag to
    // true before launching the paging refresh.
    PullRefreshBox(
        modifier = modifier,
        refreshing = isRefreshing,
        enabled = true,
        onRefresh = {
            Logger2.log("------->onRefresh")
            when (statusType) {
                0 -> {
                    viewModel.refreshStatusAll.value = true
                }
                1 -> {
                    viewModel.refreshStatusUnPay.value = true
                }
                2 -> {
                    viewModel.refreshStatusUnDeliver.value = true
                }
                3 -> {
                    viewModel.refreshStatusCompleted.value = true
                }
                else -> {
                    viewModel.refreshStatusAll.value = true
                }
            }
            //刷新
            coroutineScope.launch {
                orderList.refresh()
            }
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .fillMaxSize()
                .background(AppColors.PageBackground)
                .padding(top = 4.dp)
        ) {
            // Items are keyed by orderSn so each card's remembered state follows its order across
            // refreshes. Null placeholders render nothing.
            items(
                count = orderList.itemCount,
                key = orderList.itemKey {
                    it.orderSn ?: ""
                },
                itemContent = {
                    orderList[it]?.let { order ->
                        OrderItemCard(
                            drawerState,
                            order
                        )
                    }
                }
            )
        }
    }
}

/**
 * Shows one order's detail from orderDetailEntity. A group-buy order gets a live card and an
 * address section, and any other order shows its member address when present. The detail content,
 * time info and a 30 dp spacer always follow.
 */
@Composable
fun OrderListScreen(model: OrderListViewModel = hiltViewModel()) {
    val orderDetail: OrderItemEntity = model.orderDetailEntity.value
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (orderDetail.orderType == 3) {
            // The live card needs a non-null promotion that is START with time left, and an order
            // still awaiting delivery.
            if (orderDetail.promotionVO != null && orderDetail.promotionVO!!.promotionStatus == GroupBuyStatus.START.type && orderDetail.promotionVO!!.totalTime > 0) {
                if (orderDetail.orderStatus == OrderStatus.UnSend.type) {
                    // The timer is started during composition, so it is requested again on every
                    // recomposition while these conditions hold.
                    model.startOrderListTimer()
                    OrderItemCard(orderDetail)
                }
            }
            addressSection()
        } else {
            // The address is read again from the state directly, and the card is skipped when no
            // member address is set.
            val userMemberAddress = model.orderDetailEntity.value.userMemberAddress
            if (userMemberAddress != null) {
                UserAddressCard(userMemberAddress, false)
            }
        }
        OrderDetailContent()
        OrderTimeInfo()
        Spacer(modifier = Modifier.height(30.dp))
    }

}
