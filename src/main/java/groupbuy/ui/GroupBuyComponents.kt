/*
 * Renders a group-buy summary card from the detail held by the injected view model: a title with a
 * badge showing how many items form a group, browse and sold counts beside a countdown, the rule
 * text, and a horizontally scrolling coupon strip. The caller formats the countdown pieces and
 * passes them in, while all product data comes from one read of the view model. The same view
 * model instance is handed to every coupon item, so the card and its coupons work on shared state.
 */
package groupbuy.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.pay.ui.Countdown
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors

@Composable
fun GroupBuyCard(
    timeLabel: String,
    remainingMillis: Long,
    hourText: String,
    mText: String,
    sText: String,
    timeDiff: Color,
    viewModel: GroupBuyViewModel = hiltViewModel()
) {
    // Every row below reads from this single snapshot of the detail rather than reading the view
    // model again.
    val groupBuy = viewModel.mGroupBuyDetail.value

    Column(
        modifier = Modifier.padding(top = 10.dp, start = 9.dp, end  = 9.dp).fillMaxWidth()
            .background(AppColors.cardBackground, RoundedCornerShape(9.dp))
            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp + 4.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(end  = 12.dp)) {
            // The badge has no weight, so it is measured first, and the title takes only the width
            // left over and ellipsizes on one line; fill = false lets a short title keep its own
            // width.
            Text(text = groupBuy.promotionName ?: "", fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Start, color = AppColors.titleText, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(if (groupBuy.skuStatus == 0) 1f else 0.7f, false))
            // The badge shows only for an active SKU that needs more than one item, for example
            // requiredNum 3 shows "3件成团" with the 3 in the highlight colour.
            AnimatedVisibility (visible = groupBuy.skuStatus == 0 && groupBuy.requiredNum > 1) {
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = AppColors.highlight)) { append(if (groupBuy.requiredNum == 0) "" else groupBuy.requiredNum.toString()) }
                    withStyle(style = SpanStyle(color = AppColors.titleText)) { append("件成团") }
                }, fontSize = 16.sp, modifier = Modifier.padding(start = 20.dp).wrapContentWidth())
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = buildAnnotatedString {
                // With browseNum 120 and total 45 this reads "120看过｜已团 45 件", and only the sold
                // count is highlighted.
                withStyle(style = SpanStyle(color = AppColors.secondaryText)) { append("${groupBuy.browseNum}看过｜") }
                withStyle(style = SpanStyle(color = AppColors.secondaryText)) { append("已团 ") }
                withStyle(style = SpanStyle(color = AppColors.highlight)) { append(groupBuy.total.toString()) }
                withStyle(style = SpanStyle(color = AppColors.secondaryText)) { append(" 件") }
            }, fontSize = 12.sp, modifier = Modifier.wrapContentWidth())

            Row(modifier = Modifier.padding(end  = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(timeLabel, fontSize = 13.sp, modifier = Modifier.padding(end = 4.dp), color = AppColors.labelText)
                // The countdown only draws the preformatted hour, minute and second strings in the
                // colour it is given, and it does no time arithmetic of its own.
                Countdown(
                    remainingMillis,
                    hourText,
                    mText,
                    sText,
                    timeDiff
                )
            }
        }

        // A null rule shows an empty string, but the text still keeps its 12dp top gap.
        Text(
            text = groupBuy.pintuanRule ?: "",
            color = AppColors.ruleText,
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 12.dp, end = 12.dp).fillMaxWidth()
        )

        LazyRow(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            groupBuy.couponList.forEachIndexed { _, coupon ->
                item {
                    // Each coupon is a separate lazy item, and passing the shared view model lets
                    // coupon actions change the same group-buy state.
                    CouponItemContent(coupon, viewModel)
                }
            }
        }
    }
}
