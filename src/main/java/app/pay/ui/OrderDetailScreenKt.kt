/*
 * Renders an order's detail page, taking every value from model.orderDetailEntity.value while
 * composing. The page shows a countdown row with the remaining time as minutes and seconds, then
 * an order-time caption. Next comes either a pickup section or the user's address card, then the
 * shared order content. It ends with a bordered summary box holding the order number and the
 * creation time.
 */
package app.pay.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.loading.Border
import belteNia.dcloud.R
import belteNia.dcloud.data.state.OrderListViewModel
import theme.AppColors

@Composable
fun OrderDetailScreen(model: OrderListViewModel = hiltViewModel()) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(R.mipmap.bjhs), contentDescription = null)

            // 剩余时间（毫秒）格式化为 分:秒，不足两位补0
            val totalSeconds = model.orderDetailEntity.value.surplusTime / 1000
            // Minutes are not wrapped at 60, so long times keep counting up: 3725000 ms gives 3725
            // s, which is 62 minutes, shown as "62:05".
            val minutes = totalSeconds / 60
            // Only values 0 to 9 get a leading zero, so both fields show at least two digits.
            val minuteText = if (minutes <= 9L) "0$minutes" else minutes.toString()
            // The remainder of whole seconds after full minutes: 3725 % 60 = 5, which is padded to
            // "05".
            val seconds = totalSeconds % 60
            val secondText = if (seconds <= 9L) "0$seconds" else seconds.toString()

            Text(
                text = "$minuteText:$secondText",
                modifier = Modifier.padding(start = 12.dp),
                color = AppColors.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Text(
            text = stringResource(R.string.order_time),
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.textColor,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Order type 3 shows the pickup section instead of an address. Any other type shows the
        // address card only when userMemberAddress is non-null, and otherwise shows nothing here.
        if (model.orderDetailEntity.value.orderType == 3) {
            pickupSection()
        } else {
            model.orderDetailEntity.value.userMemberAddress?.let {
                UserAddressCard(it, false)
            }
        }
        OrderDetailContent()

        // The border is applied to the outer padded, full-width, clipped modifier. The trailing
        // padding then insets the summary rows inside that border.
        Column(
            modifier = Border.borderModifier(
                9f,
                Modifier.padding(start = 9.dp, top = 12.dp, end = 9.dp)
                    .fillMaxWidth()
                    .clip(RectangleShape),
                AppColors.textColor
            ).padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 16.dp)
        ) {
            SummaryRow(
                stringResource(R.string.order_sn),
                model.orderDetailEntity.value.orderSn.toString()
            )
            SummaryRow(
                stringResource(R.string.order_create_time),
                model.orderDetailEntity.value.createTime.toString()
            )
        }

        Spacer(modifier = Modifier.height(30.dp))
    }
}
