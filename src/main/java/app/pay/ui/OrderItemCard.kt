/*
 * Renders one group-buy order as a card with an optional status headline, then either a
 * remaining-time countdown or an ended label, then an invite button. It reads the ticker from
 * OrderListViewModel and lowers the item's totalTime before layout, so the countdown formatted
 * below shows the updated value. The invite button shares through WxShareHelper only when hosted
 * in OrderDetailActivity.
 */
package app.pay.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.PillButton
import app.share.WxShareHelper
import theme.AppColors
import theme.AppShapes
import app.util.findActivity
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.data.type.GroupBuyStatus
import belteNia.dcloud.ui.activity.OrderDetailActivity

/**
 * Composable card for one order item. The countdown decrement runs once per ticker value while
 * mTicker is positive, and it mutates promotionVO in place.
 */
@Composable
fun OrderItemCard(orderItem: OrderItemEntity, model: OrderListViewModel = hiltViewModel()) {
    // The context is captured here because the click lambda below runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // ----------------------------------自动倒计时-----------------------------------------
    val mTicker = model.mTicker.value
    // Each new ticker value takes 1000 ms off totalTime. Once 1000 ms or less is left, the promotion is marked
    // END and the model's timer is stopped, leaving totalTime at its last value.
    if (mTicker > 0) {
        // The block is keyed on orderItem and mTicker, so it runs only when one of them changes; a
        // recomposition with the same ticker does not subtract again.
        remember(orderItem, mTicker) {
            // Running before the Column means the countdown below reads totalTime already lowered
            // for this tick; a null promotionVO skips the countdown step.
            orderItem.promotionVO?.apply {
                if (totalTime > 1000) {
                    totalTime -= 1000
                } else {
                    promotionStatus = GroupBuyStatus.END.type
                    // The status is set to END before the timer stops, so the row below shows the
                    // ended label in this same pass.
                    model.orderListTimerDestroy()
                }
            }
        }
    }
    Column(
        modifier = Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .fillMaxWidth()
            .background(AppColors.cardBackground, shape = AppShapes.cardShape)
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The headline appears only when promotionVO exists and its skuStatus is not 1; the Row's
        // top padding repeats this test, so the gap disappears along with the headline.
        if (orderItem.promotionVO != null && orderItem.promotionVO!!.skuStatus != 1) {
            val needNum = orderItem.promotionVO!!.toBeGroupedNum
            // A pinTuanStatus of 1 selects the success wording with a continue suffix; any other
            // value shows the in-progress wording plus the toBeGroupedNum count.
            val tips1 = if (orderItem.promotionVO!!.pinTuanStatus == 1) "拼团成功" else "拼团中"
            val tips2 =
                if (orderItem.promotionVO!!.pinTuanStatus == 1) "，继续拼团" else "，还差${needNum}件商品成团"
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = AppColors.accent)) { append(tips1) }
                    withStyle(SpanStyle(color = AppColors.secondaryText)) { append(tips2) }
                },
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Row(
            modifier = Modifier.padding(top = if (orderItem.promotionVO != null && orderItem.promotionVO!!.skuStatus != 1) 12.dp else 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val promotionVO = orderItem.promotionVO
            // A null promotionVO, END or CLOSE all lead to the ended label; any other status shows
            // the countdown, even when totalTime is already small.
            if (promotionVO == null || promotionVO.promotionStatus == GroupBuyStatus.END.type || promotionVO.promotionStatus == GroupBuyStatus.CLOSE.type) {
                //无拼团信息，或拼团状态已结束或已关闭
                Text(
                    text = "拼团结束",
                    color = AppColors.secondaryText,
                    fontSize = 14.sp
                )
            } else {
                promotionVO.apply {
                    Text(
                        modifier = Modifier.padding(end = 9.dp),
                        text = stringResource(R.string.end_remains),
                        color = AppColors.labelText,
                        fontSize = 13.sp
                    )
                    // Integer division drops the leftover milliseconds; for example, totalTime
                    // 93784000 gives sec 93784, day 1, hour 2, minute 3 and second 4.
                    val sec = totalTime / 1000
                    //计算剩余时间
                    val day = sec / (24 * 60 * 60)
                    val hour = (sec - day * 24 * 60 * 60) / 3600
                    val minute = (sec - day * 24 * 60 * 60 - hour * 3600) / 60
                    val second =
                        (sec - day * 24 * 60 * 60 - hour * 3600 - minute * 60)
                    // Hour, minute and second values below 10 get a leading zero, so the example
                    // above shows 02:03:04; the day count is passed as a number without padding.
                    Countdown(
                        dayNumber = day,
                        hourText = (if (hour > 9) "" else "0") + hour.toString(),
                        minutesText = (if (minute > 9) "" else "0") + minute.toString(),
                        secondsText = (if (second > 9) "" else "0") + second.toString(),
                        size = 22
                    )

                }

            }
        }
        //邀请好友拼团
        PillButton(
            enabled = true,
            text = "邀请好友拼团",
            fontSize = 14.sp,
            buttonHeight = 38.dp,
            modifier = Modifier
                .padding(start = 62.dp, top = 24.dp, end = 62.dp)
                .fillMaxWidth(),
            onClick = {
                if (context.findActivity() is OrderDetailActivity
                ) {
                    // The button is always enabled, but the share runs only when the host is
                    // OrderDetailActivity and promotionVO exists; a null id, title or URL becomes
                    // an empty string, while shareImg1 is passed unchanged.
                    orderItem.promotionVO?.let { vo ->
                        WxShareHelper.getInstance.shareMiniProgram(
                            vo.promotionId ?: "",
                            vo.shareTitle ?: "",
                            vo.inviteUrl ?: "",
                            vo.shareImg1,
                            "/subPages/group/Groupbuy?id="
                        )
                    }
                }

            },
        )
    }

}
