/*
 * Draws the price row of a post detail screen and puts an auction start price label before the
 * amount for auction posts. The row reads the post detail and a ticker LiveData from the
 * Hilt-provided PostDetailViewModel. Because the ticker is observed as state, each ticker update
 * recomposes the row and checks the label color again against the post's time status.
 */
package app.postdetail.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.goods.ui.priceText
import theme.AppColors
import app.util.trimTrailingZeros
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType
import belteNia.dcloud.R

object PostPriceSection {
    @Composable
    fun PriceRow(publishType: Int, model: PostDetailViewModel = hiltViewModel()) {
        val communityDetail = model.mCommunityDetail

        var priceColor = AppColors.priceDefault

        val state = communityDetail.value.timeStatus

        val mTicker = model.mTicker.observeAsState()
        // The ticker must already hold a value, because the non-null assertion throws otherwise.
        val time = mTicker.value!!

        // mTicker 大于 0 时按活动状态切换价格颜色
        if (time > 0) {
            // For example, with time 0 the color stays priceDefault whatever the status, while
            // with time 5 and an unstarted status it becomes priceUnStart. Ended or unknown
            // statuses keep the default.
            when (state) {
                //只有活动未开始，才会走这里
                StatusType.UnStart.type -> {
                    priceColor = AppColors.priceUnStart
                }
                //这里是进行中
                StatusType.Going.type -> {
                    priceColor = AppColors.priceGoing
                }
                StatusType.End.type -> {}
                else -> {}
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 21.dp, top = 16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {

            // The computed priceColor tints only this label, and the amount below always uses the
            // fixed priceInteger color.
            if (publishType == PublishType.Auction.type) {
                Text(
                    text = stringResource(R.string.auction_start_price),
                    modifier = Modifier.padding(end = 5.dp, bottom = 4.dp),
                    color = priceColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            // The price string goes through trimTrailingZeros and is then drawn with separate
            // sizes for the symbol, integer and decimal parts.
            priceText(
                priceStr = trimTrailingZeros(communityDetail.value.price),
                symbolSize = 14.sp,
                decimalSize = 16.sp,
                integerSize = 26.sp,
                color = AppColors.priceInteger,
            )
        }
    }
}
