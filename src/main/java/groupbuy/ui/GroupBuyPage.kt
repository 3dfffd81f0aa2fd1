/*
 * Two composables render the header of a group-buy product page. GroupBuyContent lays out the
 * product image, a sponsor block over the image's lower edge and a gradient card beneath it that
 * hosts GroupBuyCountdown. GroupBuyCountdown picks colours and labels from the promotion status,
 * splits a millisecond duration into days and zero-padded hour, minute and second strings, and
 * passes them to GroupBuyCard. Both take their GroupBuyViewModel from hiltViewModel by default,
 * but they read different state: the content reads mGroupBuyDetail and the countdown reads
 * mGroupBuyDetailChange.
 */
package groupbuy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage

import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import belteNia.dcloud.data.type.GroupBuyStatus
import theme.AppColors
import theme.AppShapes
import ui.image.ImageComposables

@Composable
internal fun GroupBuyCountdown(
    viewModel: GroupBuyViewModel = hiltViewModel()
) {
    val detail = viewModel.mGroupBuyDetailChange.value

    // These defaults stay in place when the status matches no branch, which gives a blank title
    // and label, zero days and "00" for each time part.
    var statusValue = AppColors.statusDefault
    var statusTextValue = AppColors.countdownDefault
    var titleText = ""
    var eventText = ""
    var hourValue = "00"
    var minuteValue = "00"
    var secondValue = "00"
    var dayValue = 0L

    when {
        // END and CLOSE both show the ended state with no countdown, so the time strings stay
        // "00".
        detail.promotionStatus == GroupBuyStatus.END.type || detail.promotionStatus == GroupBuyStatus.CLOSE.type -> {
            statusValue = AppColors.statusEnded
            statusTextValue = AppColors.countdownEnded
            titleText = "已结束"
            eventText = titleText
        }
        detail.promotionStatus == GroupBuyStatus.NEW.type -> {
            statusValue = Color(0x80FF0000)
            // Worked example: surplusTime 90061000 ms gives 90061 s, which is 1 day with 3661 s
            // left. That splits into hour 1, minute 1 and second 1, so the strings are "01", "01"
            // and "01". Days are not padded or capped, so hours stay within 0–23.
            var diff = detail.surplusTime / 1000
            dayValue = diff / 86400
            diff -= 86400 * dayValue
            var hour = diff / 3600
            diff -= hour * 60 * 60
            var minute = diff / 60
            var second = diff - minute * 60
            if (hour > 9) hourValue = "$hour"
            else hourValue = "0$hour"
            if (minute > 9) minuteValue = "$minute"
            else minuteValue = "0$minute"
            if (second > 9) secondValue = "$second"
            else secondValue = "0$second"
            titleText = "未开始"
            eventText = "距开始"
        }
        // Only pinTuanStatus 1 counts as grouped. Every other value shows "未成团" in the same red as
        // a not-started promotion. statusTextValue keeps its default colour in this branch.
        detail.promotionStatus == GroupBuyStatus.START.type -> {
            if (detail.pinTuanStatus == 1) {
                statusValue = AppColors.statusGrouped
                titleText = "已成团"
            } else {
                statusValue = Color(0x80FF0000)
                titleText = "未成团"
            }
            // The split matches the NEW branch, but the source here is totalTime, the time left
            // until the end, not surplusTime.
            var diff = detail.totalTime / 1000
            dayValue = diff / 86400
            diff -= 86400 * dayValue
            var hour = diff / 3600
            diff -= hour * 60 * 60
            var minute = diff / 60
            var second = diff - minute * 60
            if (hour > 9) hourValue = "$hour"
            else hourValue = "0$hour"
            if (minute > 9) minuteValue = "$minute"
            else minuteValue = "0$minute"
            if (second > 9) secondValue = "$second"
            else secondValue = "0$second"
            eventText = "距结束"
        }
    }


    // The title row appears only when skuStatus is 0, while the countdown card below is drawn
    // whatever skuStatus holds.
    if (detail.skuStatus == 0) {
        val mModifier = Modifier
            .fillMaxWidth()
        Text(
            modifier = mModifier
                .padding(
                    start = 27.dp,
                    top = 10.dp
                ),
            text = titleText,
            color = statusValue,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp
        )
    }



    // timeLabel is named but the other arguments are positional. timeLabel must therefore stay
    // GroupBuyCard's first parameter, and the rest must keep the order days, hour, minute, second,
    // colour.
    GroupBuyCard(
        timeLabel = eventText,
        dayValue,
        hourValue,
        minuteValue,
        secondValue,
        statusTextValue
    )

}

@Composable
internal fun GroupBuyContent(
    viewModel: GroupBuyViewModel = hiltViewModel()
) {
    val detailBean = viewModel.mGroupBuyDetail.value

    // Only the first entry of a comma-separated img list is shown. A value without commas is used
    // whole, and a null img leaves the model null.
    var mFirstImage : String? = null
    val img = detailBean.img
    if (img != null) {
        mFirstImage = if (img.contains(",")) img.split(",")[0]
        else img
    }

    with(LocalDensity.current) { 52.dp.toPx() }

    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()) {

        val (mImgView, mSponsorView, mMask, mCountDown) = createRefs()

        // aspectRatio is width over height. At 375 dp wide the image is about 235 dp tall, and
        // goods of type 2 are drawn square.
        var mRadio = 1.5957447f
        if (detailBean.pintuanGoodsType == 2) {
            mRadio = 1.0f
        }

        AsyncImage(
            model = ImageComposables.loadImage(
                model = mFirstImage,
                placeholder = R.drawable.no_location_by_building,
                error = R.drawable.no_location_by_building
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(mRadio)
                .constrainAs(mImgView) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            contentScale = ContentScale.FillBounds
        )


        SponsorContent(
            Modifier
                .height(96.dp)
                .constrainAs(mSponsorView) {
                    // The sponsor block overlays the image, with its bottom 22 dp above the
                    // image's bottom edge and its start 12 dp from the parent's start.
                    start.linkTo(parent.start, margin = 12.dp)
                    bottom.linkTo(mImgView.bottom, margin = 22.dp)
                }
        )


        // The background comes after constrainAs, so the gradient is clipped to the card shape
        // across the full constrained width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(mCountDown) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(mImgView.bottom, margin = (-8).dp)
                }
                .background(
                    brush = Brush.verticalGradient(AppColors.countdownBackground),
                    shape = AppShapes.countdownCard,
                )
        ) {
            // 活动时间
            GroupBuyCountdown()
        }


    }
}
