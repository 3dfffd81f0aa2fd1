/*
 * Picks and draws the action buttons for an order, based on its status, in either a large
 * bottom-drawer layout or a compact list-row layout. Both row composables map the order status to
 * the same button helpers and differ only in the size and cancel flags they pass. The buttons act
 * in two ways: some write the chosen order and a dialog or drawer flag into the shared
 * OrderListViewModel, and others start a separate activity with Intent extras. The after-sale
 * button works per order line rather than per order, and opens either a refund detail screen or a
 * refund request screen.
 */
package app.pay.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import app.button.BorderedBoxButton
import app.util.ActivityResolver
import theme.AppColors
import logging.Logger2
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.data.type.OrderStatus
import belteNia.dcloud.ui.activity.ApplyRefundActivity
import belteNia.dcloud.ui.activity.LogisticsActivity
import belteNia.dcloud.ui.activity.OrderDetailActivity
import belteNia.dcloud.ui.activity.RefundDetailActivity

/**
 * Large-size action row for the drawer: unpaid orders get both cancel and pay, and buttons use the
 * 100dp width and 38dp height sizes.
 */
@Composable
fun drawerOrderActions(drawerState: BottomDrawerState, orderItemEntity: OrderItemEntity) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColors.background)
            .padding(top = 10.dp, end = 20.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel and unknown statuses show no buttons. UnSend offers confirm receipt, UnReceiver
        // offers logistics plus confirm receipt.
        when (orderItemEntity.orderStatus) {
            OrderStatus.UnPay.type -> {
                // showCancel = true and large = true, so the pay button is labelled R.string.pay
                // and sits after a cancel button.
                payButton(orderItemEntity, drawerState, true, true)
            }

            OrderStatus.UnSend.type -> {
                confirmReceiptButton(orderItemEntity, true)
            }

            OrderStatus.UnReceiver.type -> {
                receiveActions(orderItemEntity, true)
            }

            OrderStatus.Completed.type -> {
                // small = false with large = true gives the 100dp logistics button, unless
                // logisticsButton returns early for this order.
                logisticsButton(orderItemEntity, true, false)
            }

            OrderStatus.Cancel.type -> {}
            else -> {}
        }
    }
}

/**
 * Compact row for an order list entry: the same status mapping as the drawer row, but it passes
 * large = false, so buttons are 88dp wide and 30dp high.
 */
@Composable
fun orderActionsRow(drawerState: BottomDrawerState, orderItemEntity: OrderItemEntity) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .wrapContentHeight()
            .background(AppColors.background),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (orderItemEntity.orderStatus) {
            OrderStatus.UnPay.type -> {
                // With showCancel = false no cancel button is drawn, and the pay label switches to
                // R.string.order_pay_immediately.
                payButton(orderItemEntity, drawerState, false, false)
            }

            OrderStatus.UnSend.type -> {
                confirmReceiptButton(orderItemEntity, false)
            }

            OrderStatus.UnReceiver.type -> {
                receiveActions(orderItemEntity, false)
            }

            OrderStatus.Completed.type -> {
                logisticsButton(orderItemEntity, false, false)
            }

            OrderStatus.Cancel.type -> {}
            else -> {}
        }
    }
}

/***
 * 去支付
 */
@Composable
fun payButton(
    orderItemEntity: OrderItemEntity,
    drawerState: BottomDrawerState,
    showCancel: Boolean = true,
    large: Boolean,
    orderListViewModel: OrderListViewModel = hiltViewModel()

) {
    // drawerState.open() is a suspend call, so the click handler needs a scope tied to this
    // composition to launch it.
    val coroutineScope = rememberCoroutineScope()
    // Cancel does not cancel the order here; it only sets confirmCancelDialogShow to true on the
    // view model.
    if (showCancel) {
        BorderedBoxButton(
            modifier = Modifier.width(if (large) 100.dp else 88.dp),
            text = stringResource(R.string.cancel),
            fontSize = if (large) 16.sp else 14.sp,
            fontWeight = FontWeight.Normal,
            backgroundColor = AppColors.background,
            borderColor = AppColors.border,
            pressedBackgroundColor = AppColors.accent,
            textColor = AppColors.text,
            buttonHeight = if (large) 38.dp else 30.dp,
            enabled = true,
            onClick = {
                orderListViewModel.confirmCancelDialogShow.value = true
            }
        )
        // 12dp horizontal gap, shown only when the cancel button is present.
        Spacer(modifier = Modifier.size(12.dp, 10.dp))
    }
    // The click stores this order in orderDetailEntity before it opens the drawer. Code that reads
    // orderDetailEntity while the drawer is open then sees the order that was tapped.
    BorderedBoxButton(
        modifier = Modifier
            .width(if (large) 100.dp else 88.dp),
        text = stringResource(if (showCancel) R.string.pay else R.string.order_pay_immediately),
        fontSize = if (large) 16.sp else 14.sp,
        fontWeight = FontWeight.SemiBold,
        buttonHeight = if (large) 38.dp else 30.dp,
        enabled = true,
        onClick = {
            Logger2.log("------pay")
            orderListViewModel.orderDetailEntity.value = orderItemEntity
            coroutineScope.launch { drawerState.open() }
        }
    )
}

/***
 * 确认收货
 */
@Composable
fun confirmReceiptButton(
    orderItemEntity: OrderItemEntity,
    large: Boolean,
    orderListViewModel: OrderListViewModel = hiltViewModel()
) {
    // As with pay, the order is written to orderDetailEntity before the dialog flag is raised, so
    // the confirm-receipt dialog can tell which order it acts on.
    BorderedBoxButton(
        modifier = Modifier
            .width(if (large) 100.dp else 88.dp),
        text = stringResource(id = R.string.order_confirm_receiver),
        fontSize = if (large) 16.sp else 14.sp,
        fontWeight = FontWeight.SemiBold,
        buttonHeight = if (large) 38.dp else 30.dp,
        enabled = true,
        onClick = {
            Logger2.log("------order_confirm_receiver")
            orderListViewModel.orderDetailEntity.value = orderItemEntity
            orderListViewModel.confirmReceiverGoodsDialogShow.value = true
        }
    )
}

/***
 * 物流按钮
 */
@Composable
fun logisticsButton(
    orderItemEntity: OrderItemEntity, large: Boolean, small: Boolean = false
) {
    // The context is read during composition because LocalContext cannot be read inside the
    // onClick lambda, which is not composable.
    val context = LocalContext.current
    val promotionVo = orderItemEntity.promotionVO
    // Draws nothing for orderType 3 with a promotion whose pickType is not 1. For example,
    // orderType 3 with pickType 2 hides the button, while pickType 1 or a null promotionVO shows
    // it.
    if (orderItemEntity.orderType == 3 && promotionVo != null && promotionVo.pickType != 1) return
    BorderedBoxButton(
        modifier = Modifier
            .width(if (small) 80.dp else if (large) 100.dp else 88.dp),
        text = stringResource(id = R.string.order_logistics),
        fontSize = if (small) 12.sp else if (large) 16.sp else 14.sp,
        fontWeight = FontWeight.Normal,
        backgroundColor = AppColors.background,
        borderColor = AppColors.border,
        pressedBackgroundColor = AppColors.accent,
        textColor = AppColors.text,
        buttonHeight = if (small) 25.dp else if (large) 38.dp else 30.dp,
        enabled = true,
        onClick = {
            Logger2.log("------ order_logistics")
            val intent =
                Intent(context, LogisticsActivity::class.java)
            val items = orderItemEntity.orderItemList
            if (items != null && items.size > 0) {
                // Only the first item's skuImage is sent as pic_data. When the item list is null
                // or empty, the extra is left out and only order_sn is passed.
                intent.putExtra("pic_data", items[0].skuImage)
            }
            intent.putExtra("order_sn", orderItemEntity.orderSn)
            context.startActivity(intent)
        }
    )
}

/***
 * 待收货
 */
@Composable
fun receiveActions(
    orderItemEntity: OrderItemEntity, large: Boolean
) {
    // Logistics comes first and confirm receipt last. The spacer is drawn even when
    // logisticsButton returns without drawing anything.
    logisticsButton(orderItemEntity, large, false)
    Spacer(modifier = Modifier.size(12.dp, 10.dp))
    confirmReceiptButton(orderItemEntity, large)
}

/***
 * 售后按钮
 */
@Composable
fun afterSaleButton(orderItem: OrderItem) {
    // Context is read here so the click lambda can start activities and look up the host activity.
    val context = LocalContext.current
    // An afterSaleStatus of 1 switches both the label and the click action to viewing the existing
    // after-sale record. Any other value, including 0, leads to the refund request path.
    val afterSaleStatus = orderItem.afterSaleStatus
    BorderedBoxButton(
        modifier = Modifier.width(80.dp),
        text = stringResource(id = if (afterSaleStatus == 1) R.string.order_after_sale_strong else R.string.order_after_sale),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        backgroundColor = AppColors.background,
        borderColor = AppColors.border,
        pressedBackgroundColor = AppColors.accent,
        textColor = AppColors.text,
        buttonHeight = 25.dp,
        enabled = true,
        onClick = {
            if (afterSaleStatus == 1) {
                //查看售后
                val intent = Intent(context, RefundDetailActivity::class.java)
                // The line item's itemSn is passed under the key order_sn.
                intent.putExtra("order_sn", orderItem.itemSn)
                context.startActivity(intent)
            } else {
                //申请售后
                val activity: Activity? = ActivityResolver.findActivity(context)
                // The refund request is skipped when no host activity is found or the activity is
                // finishing.
                if (activity != null && !activity.isFinishing) {
                    // Only an OrderDetailActivity host starts the request, through its
                    // resultLauncher, so the refund screen's result goes back to that activity.
                    // From any other host the tap does nothing.
                    if (activity is OrderDetailActivity) {
                        val intent = Intent(
                            activity, ApplyRefundActivity::class.java
                        )
                        intent.putExtra("order_item_sn", orderItem.itemSn)
                        activity.resultLauncher.launch(intent)
                    }
                }
            }
        }
    )
}
