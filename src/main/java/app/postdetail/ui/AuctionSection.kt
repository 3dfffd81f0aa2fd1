/*
 * Shows an auction countdown badge and a link to the auction rules on the post detail screen. The
 * badge's label, time text and colour are chosen from the post's timeStatus. The ViewModel's
 * mTicker is observed so each new value recomposes the section and re-reads the remaining time.
 * Reaching each status branch tells the ViewModel to start or destroy its timer, and
 * formatCountdown turns the remaining milliseconds into text.
 */
package app.postdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import jsbridge.WebNavigator
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType
import theme.AppColors.ruleText as AuctionRuleTextColor
import theme.AppColors.countdownEnded as CountdownEndColor
import theme.AppColors.priceGoing as CountdownGoingColor
import theme.AppColors.textSecondary as CountdownLabelColor
import theme.AppColors.priceUnStart as CountdownNotStartedColor

@Composable
fun AuctionSection(
    model: PostDetailViewModel = hiltViewModel(),
    type: Int,
    communityDetail: State<CommunityDetailEntity>,
) {
    // Renders nothing when the detail id is zero or negative, so every later read assumes a
    // positive id.
    if(communityDetail.value.id <= 0L) return

    // Any other type renders nothing.
    if(type == PublishType.Auction.type){
        val status = communityDetail.value.timeStatus
        // These defaults stay in place when the ticker is not positive or the status matches no
        // branch: the start label, the end text and the end colour.
        var countTimeDesc = stringResource(R.string.time_countdown_start)
        var countTimeText = stringResource(R.string.time_countdown_end)
        var backgroundColor = CountdownEndColor
        // observeAsState recomposes on each ticker change, which re-runs the when block and
        // reformats beforeStartDate or beforeEndDate.
        val aucTickerState = model.mTicker.observeAsState()

        // The countdown branches run only while the ticker value is above zero.
        if (aucTickerState.value!! > 0) {
            when(status){
                StatusType.UnStart.type -> {
                    // This runs on every recomposition in this state, so startTimer is called
                    // repeatedly while the auction has not started.
                    model.startTimer()
                    countTimeDesc = stringResource(R.string.time_countdown_start)
                    countTimeText = (communityDetail.value.beforeStartDate).formatCountdown()
                    backgroundColor = CountdownNotStartedColor
                }
                StatusType.Going.type -> {
                    model.startTimer()
                    countTimeDesc = stringResource(R.string.time_countdown_auc)
                    countTimeText = (communityDetail.value.beforeEndDate).formatCountdown()
                    backgroundColor = CountdownGoingColor
                }
                // backgroundColor is not reassigned here, so an ended auction keeps
                // CountdownEndColor.
                StatusType.End.type -> {
                    model.timerDestroy()
                    countTimeText = stringResource(R.string.time_countdown_end)
                    countTimeDesc = stringResource(R.string.time_countdown_end_auc)
                }
            }
        }

        Row(
            Modifier
                .padding(start = 19.dp, top = 20.dp)
                .fillMaxWidth(), //距离顶部 部分组件填充最大宽度
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The border and the label background share backgroundColor, and the time text uses it
            // as its text colour, so one status drives all three.
            Row(
                Modifier
                    .wrapContentWidth()
                    .border(1.2.dp, backgroundColor, RoundedCornerShape(2.4.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = countTimeDesc,
                    modifier = Modifier
                        .background(backgroundColor)
                        .padding(start = 5.dp, end = 5.dp, top = 2.dp, bottom = 2.dp), //控制文本的上下左右间距
                    color = CountdownLabelColor,
                    fontSize = 13.sp
                )
                Text(
                    text = countTimeText,
                    modifier = Modifier
                        .padding(start = 5.dp,end = 5.dp, top = 2.dp, bottom = 2.dp),
                    color = backgroundColor,
                    fontSize = 13.sp
                )
            }

            // remember keeps one interaction source across recompositions, and indication = null
            // removes the visual press feedback.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) { //指示器为空，设置点击样式
                        // Opens the auction rules page through the shared WebNavigator instance.
                        WebNavigator.instance.open("https://community.example/dist/#/auctionRule")
                    }
                    .padding(end = 19.dp)
                    .wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.auction_txt),
                    color = AuctionRuleTextColor
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_gongwenFl_tips),
                    contentDescription = "拍卖规则",
                    modifier = Modifier
                        .padding(start = 1.dp)
                )
            }
        }

    }
}

/**
 * Truncates milliseconds to whole seconds and splits them into hours, minutes and seconds. For
 * example, 3725000 ms gives 3725 s, h = 1, m = 125 / 60 = 2 and s = 125 - 120 = 5, so the result
 * is "01:02:05". Each part gets a leading zero only when it is 9 or less, so hours of 100 or more
 * print at full width, for example "100:00:00".
 */
fun Long.formatCountdown(): String{
    val time = this / 1000
    val h = time / 3600
    val m = (time - 3600 * h) / 60
    val s = (time - 3600 * h) - 60 * m
    return (if (h > 9) "" else "0") + h.toString() + ":" +
            (if (m > 9) "" else "0") + m.toString() + ":" +
            (if (s > 9) "" else "0") + s.toString()
}
