/*
 * Shows a flash-sale countdown banner for a goods item, using the item detail from the injected
 * GoodsViewModel. GoodsCountdownScreen picks a title and a duration from promotionStatus. It
 * splits that duration into day, hour, minute and second text and passes them to CountdownDisplay,
 * which draws bordered digit boxes over a background image. The view model runs the timer: the
 * screen starts it once on entry and cancels it for other statuses, while each composition
 * recomputes the text from the current detail.
 */
package app.goods.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loading.Border
import theme.AppColors
import belteNia.dcloud.data.state.GoodsViewModel
import belteNia.dcloud.R

//秒杀活动
@Composable
fun GoodsCountdownScreen(
    model: GoodsViewModel = hiltViewModel()
) {
    // The detail is read again on each composition, and every string below comes from it, so this
    // screen keeps no countdown state between compositions.
    val detail = model.mGoodsDetail.value
    val promotionStatus = detail.promotionStatus

    // Keyed on Unit, the effect runs only once when the screen enters composition, so a later
    // change of seckillStatus to 1 does not start the timer from here.
    LaunchedEffect(Unit) {
        if(detail.seckillStatus == 1) {
            model.startCountDown()
        }
    }

    // These defaults stay for any status other than 0 or 1, so every box shows 00 and no day count
    // appears.
    var countDownTime: Long = 0
    var hourStr: String = "00"
    var minStr: String = "00"
    var secondsStr: String = "00"
    var countDownTitle = ""
    when (promotionStatus) {
        0 -> {
            // Status 0 counts down surplusTime, read as milliseconds; for example 93,784,000 ms
            // gives 93,784 s, which splits into 1 day, 2 hours (7,384 s left), 3 minutes (184 s
            // left) and 4 seconds.
            val secondTime: Long = model.mGoodsDetail.value.surplusTime / 1000
            val day = secondTime / (60 * 60 * 24)
            val hour = (secondTime - day * 24 * 60 * 60) / (60 * 60)
            val minute = (secondTime - day * 24 * 60 * 60 - hour * 60 * 60) / 60

            val second =
                secondTime - (day * 24 * 60 * 60 + hour * 60 * 60 + minute * 60)

            // Only whole days go into countDownTime; hours are already reduced below 24, so the
            // hour box never needs more than two digits.
            countDownTime = if (day > 0) {
                day
            } else {
                0
            }
            // Values under 10 get a leading zero, so the example above shows 02, 03 and 04.
            hourStr = if (hour > 9) {
                "$hour"
            } else {
                "0$hour"
            }
            minStr = if (minute > 9) {
                "$minute"
            } else {
                "0$minute"
            }
            secondsStr = if (second > 9) {
                "$second"
            } else {
                "0$second"
            }
            countDownTitle = stringResource(R.string.start_in)
        }
        1 -> {

            // Status 1 runs the same split on totalTime instead of surplusTime and shows the end
            // title.
            val secondTime: Long = model.mGoodsDetail.value.totalTime / 1000
            val day = secondTime / (60 * 60 * 24)
            val hour = (secondTime - day * 24 * 60 * 60) / (60 * 60)
            val minute = (secondTime - day * 24 * 60 * 60 - hour * 60 * 60) / 60
            val second =
                secondTime - (day * 24 * 60 * 60 + hour * 60 * 60 + minute * 60)

            countDownTime = if (day > 0) {
                day
            } else {
                0
            }
            hourStr = if (hour > 9) {
                "$hour"
            } else {
                "0$hour"
            }
            minStr = if (minute > 9) {
                "$minute"
            } else {
                "0$minute"
            }
            secondsStr = if (second > 9) {
                "$second"
            } else {
                "0$second"
            }
            countDownTitle = stringResource(R.string.end_in)
        }
        else -> {
            // This call runs during composition, so it repeats on every recomposition while the
            // status stays outside 0 and 1.
            model.cancelTimer()
            countDownTitle = stringResource(R.string.has_started)
        }
    }

    // CenterEnd places the title and digits at the end side of the full-width background image,
    // inset by the column's end and bottom padding.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Image(
            painter = painterResource(id = R.mipmap.goods_promotion_hot_sales_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
        )
        Column(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 21.dp,
                    bottom = 11.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = countDownTitle,
                fontSize = 12.sp,
                color = AppColors.highlight,
            )
            // promotionStatus is passed on only to choose the digit color.
            CountdownDisplay(
                countDownTime,
                hourStr,
                minStr,
                secondsStr,
                promotionStatus
            )
        }
    }
}

@Composable
fun CountdownDisplay(
    countDownTime: Long,
    hourText: String,
    minutesText: String,
    secondsText: String,
    promotionStatus: Int
) {
    // Digits use the active color while the sale is pending or running, and the inactive color
    // otherwise.
    val dynamicTextColor = when (promotionStatus) {
        0, 1 -> AppColors.activeDigit
        else -> AppColors.inactiveDigit
    }

    Row(
        modifier = Modifier.padding(
            start = 0.dp,
            top = 7.dp,
            end = 0.dp,
            bottom = 0.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The day text is left out when less than one full day remains, and for statuses outside 0
        // and 1, where countDownTime stays 0.
        if (countDownTime > 0) {
            Text(
                text = "${countDownTime}天",
                fontSize = 14.sp,
                color = AppColors.highlight,
                fontWeight = FontWeight.Medium

            )
        }

        // Only the hour box is built on this base, so its 4 dp start padding separates it from the
        // day text; the minute and second boxes rely on the colon padding instead.
        val borderModifier = Modifier
            .padding(
                start = 4.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
            .clip(RectangleShape)


        // Each digit box adds 2 dp inner padding and a fixed 19 by 20 dp size to the border
        // modifier, so every box has the same size whatever its text.
        Text(
            text = hourText,
            modifier = Border.roundedBorder(
                radii = 5f,
                modifier = borderModifier,
                color = AppColors.highlight
            )
                .padding(2.dp)
                .size(
                    width = 19.dp,
                    height = 20.dp
                ),
            fontSize = 14.sp,
            color = dynamicTextColor,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium
        )

        Text(
            text = ":",
            modifier = Modifier.padding(
                start = 3.dp,
                top = 0.dp,
                end = 3.dp,
                bottom = 0.dp
            ),
            fontSize = 12.sp,
            color = AppColors.highlight

        )

        // This box matches the hour box except for the 4 dp start padding.
        Text(
            text = minutesText,
            modifier = Border.roundedBorder(
                radii = 5f,
                modifier = Modifier
                    .clip(RectangleShape),
                color = AppColors.highlight
            )
                .padding(2.dp)
                .size(
                    width = 19.dp,
                    height = 20.dp
                ),
            fontSize = 14.sp,
            color = dynamicTextColor,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium
        )


        Text(
            text = ":",
            modifier = Modifier.padding(
                start = 3.dp,
                top = 0.dp,
                end = 3.dp,
                bottom = 0.dp
            ),
            fontSize = 12.sp,
            color = AppColors.highlight
        )


        // The seconds box matches the minute box and ends the row.
        Text(
            text = secondsText,
            modifier = Border.roundedBorder(
                radii = 5f,
                modifier = Modifier
                    .clip(RectangleShape),
                color = AppColors.highlight
            )
                .padding(2.dp)
                .size(
                    width = 19.dp,
                    height = 20.dp
                ),
            fontSize = 14.sp,
            color = dynamicTextColor,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium
        )
    }


}
