package app.banner

import belteNia.dcloud.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.CircleBadge
import app.button.buildLabelMap
import app.util.trimTrailingZeros
import app.goods.ui.priceText
import image.ImageComposable
import ui.image.ImageComposables
import app.pay.ui.Countdown
import app.startup.ViewModels
import util.PageIndexUtils
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.state.HomeViewModel
import belteNia.dcloud.data.type.GroupBuyStatus
import theme.AppColors
import theme.AppShapes

/**
 * Renders one group-buy card for the entry at index in the view model's home group-buy list. Three
 * separate tap areas each keep their own pressed flag: the whole card, the chat badge and the
 * product image. Each area's clickable is disabled while its flag is true, and the flag is passed
 * to that area's action. The promotion status picks the tag text, the tag color and the
 * join-button color used further down.
 */
@Composable
fun GroupBuyItem(index: Int, model: HomeViewModel = hiltViewModel()) {

    val groupBuy = model.mHomeGroupBuyList[index]
    val context = LocalContext.current

    val backImg = groupBuy.backImg

    Box(
        Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .clip(AppShapes.card)
            .fillMaxWidth()
            .height(398.dp)
            .composed {
                // composed gives each card its own remembered pressed flag, so a tap on one card
                // does not disable the others.
                val pressed = remember { mutableStateOf(false) }
                // The effect is keyed on pressed.value, so it restarts every time the flag flips.
                // It is handed 50 here, while the badge and image areas use 300.
                LaunchedEffect(pressed.value) { HomeToggleResetCoroutine(50, pressed) }
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = !pressed.value,
                    indication = null
                ) {
                    // GroupBuyCardClickAction returns a function, and the trailing () invokes it
                    // immediately inside the click handler.
                    GroupBuyCardClickAction(pressed, context, groupBuy)()
                }
            }
    ) {
        // The gradient runs between two identical stops, so it paints a flat grey under the
        // cropped background image in the card shape.
        ImageComposable(
            backImg,
            null,
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFFBCBCBC), Color(0xFFBCBCBC))
                    ),
                    AppShapes.card
                ),
            contentScale = ContentScale.Crop
        )
        Column(
            Modifier
                .fillMaxSize()
                .padding(bottom = 6.dp)
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, top = 12.dp, end = 13.dp)
                    .height(34.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unread count is looked up by groupId in the app-wide conversation map and
                // falls back to 0 when there is no entry.
                val unreadCount = ViewModels.appViewModel.mConversationMap[groupBuy.groupId] ?: 0
                Text(
                    "${groupBuy.promotionName}",
                    Modifier.weight(1f),
                    color = AppColors.surface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The safe call plus == true makes a null groupId count as false, so the chat
                // badge appears only for a non-blank id.
                if (groupBuy.groupId?.isNotBlank() == true) {
                    CircleBadge(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .composed {
                                val pressed = remember { mutableStateOf(false) }
                                // This badge keeps its own pressed flag and uses a 300 delay
                                // argument, independent of the card-level flag.
                                LaunchedEffect(pressed.value) { GroupBuyToggleResetCoroutine(300, pressed) }
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    enabled = !pressed.value,
                                    indication = null
                                ) {
                                    GroupBuyContactAction(pressed, context, groupBuy)()
                                }
                            },
                        R.drawable.ic_chat_robot,
                        unreadCount
                    )
                }
            }

            var tagText = ""
            var buttonColor = AppColors.accent

            // cornerColor is a val with no initializer, so Kotlin requires every branch below to
            // assign it exactly once.
            val cornerColor: Color
            //判断活动状态
            if (groupBuy.promotionStatus == GroupBuyStatus.END.type || groupBuy.promotionStatus == GroupBuyStatus.CLOSE.type) {
                //已结束
                tagText = "已结束"
                // Ended or closed promotions get the disabled button color and the translucent
                // corner color.
                buttonColor = AppColors.disabled
                cornerColor = Color(0x80FF472B)
            } else if (groupBuy.promotionStatus == GroupBuyStatus.NEW.type) {
                //未开始
                tagText = "未开始"
                buttonColor = AppColors.disabled
                cornerColor = Color(0x80FF472B)
            } else if (groupBuy.promotionStatus == GroupBuyStatus.START.type) {
                //进行中
                //判断拼团状态
                buttonColor = AppColors.accent
                // Only a running promotion with pinTuanStatus 1 uses the fully opaque corner color
                // (alpha FF). Every other case uses the 0x80-alpha version.
                if (groupBuy.pinTuanStatus == 1) {
                    tagText = "已成团"
                    cornerColor = Color(0xFFFF472B)
                } else {
                    tagText = "未成团"
                    cornerColor = Color(0x80FF472B)
                }
            } else {
                // Any status outside END, CLOSE, NEW and START gets no tag text and keeps the
                // accent button color.
                tagText = ""
                buttonColor = AppColors.accent
                cornerColor = Color(0x80FF472B)
            }
            // The countdown row sits between the title row and the white content panel.
            GroupBuyTimer(index = index)
            Column(
                Modifier
                    .padding(start = 6.dp, top = 12.dp, end = 6.dp)
                    .fillMaxWidth()
                    .background(AppColors.surface, AppShapes.card)
                    .padding(start = 9.dp, top = 10.dp, end = 9.dp, bottom = 14.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(188.dp)
                        .aspectRatio(1.7393616f) // 高 = 宽/1.7393616
                ) {
                    // The image's painter is loaded from groupBuy.img and stretched with
                    // FillBounds, so it fills the box regardless of the source's proportions.
                    val painter = ImageComposables.loadImage(model = groupBuy.img)
                    ImageComposable(
                        painter,
                        null,
                        Modifier
                            .fillMaxSize()
                            .clip(AppShapes.card),
                        contentScale = ContentScale.FillBounds
                    )
                    // The marquee is drawn over the lower-left corner of the product image.
                    GroupBuyMarquee(Modifier.align(Alignment.BottomStart), index)
                    // This empty Box is declared after the image and the marquee, so it lies on
                    // top of both and receives taps anywhere in the image area.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .composed {
                                val pressed = remember { mutableStateOf(false) }
                                LaunchedEffect(pressed.value) { GroupBuyToggleResetCoroutine(300, pressed) }
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    enabled = !pressed.value,
                                    indication = null
                                ) {
                                    GroupBuyItemClickAction(pressed, context, groupBuy)
                                }
                            }
                    ) {
                    }
                }
                val bottomText = buildAnnotatedString {
                    if (groupBuy.skuStatus == 0) {
                        appendInlineContent("labelId")
                    }
                    append(" ${groupBuy.pintuanRule ?: ""}")
                }
                // The line height comes from the context's density and the value 24. At most two
                // lines fit in the 46.dp-high text below, with an ellipsis past that.
                val bottomTextLineHeight = PageIndexUtils.lineHeightOf(Density(context), 24)
                // the "labelId" placeholder is only filled while the SKU is on sale
                val inlineContent: Map<String, InlineTextContent> =
                    if (groupBuy.skuStatus == 0) buildLabelMap(tagText, cornerColor) else emptyMap()
                Text(
                    bottomText,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .height(46.dp),
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = bottomTextLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    inlineContent = inlineContent
                )
                Row(
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                ) {
                    // The price is drawn by priceText with three font sizes, followed by a small
                    // "起" suffix aligned to the bottom.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Price different font
                        priceText(
                            groupBuy.discountPrice.trimTrailingZeros(),
                            14.sp,
                            16.sp,
                            21.sp,
                            AppColors.price
                        )
                        Text(
                            "起",
                            Modifier
                                .padding(start = 2.dp, bottom = 4.dp)
                                .align(Alignment.Bottom),
                            color = AppColors.price,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // The joined count is built as three spans so that only the number itself
                        // takes the accent color.
                        val annotatedText = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = AppColors.secondaryText)) {
                                append("已团 ")
                            }
                            withStyle(style = SpanStyle(color = AppColors.accent)) {
                                append("${groupBuy.total}")
                            }
                            withStyle(style = SpanStyle(color = AppColors.secondaryText)) {
                                append("件")
                            }
                        }
                        Text(
                            annotatedText,
                            Modifier.padding(end = 9.dp),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center
                        )
                        // The join button has no click handler of its own, so a tap on it goes to
                        // the card-level clickable. Only its background color reflects the status.
                        Box(Modifier
                            .background(buttonColor, AppShapes.button)
                            .height(30.dp)
                            .padding(horizontal = 15.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("立即参团",
                                color = AppColors.surface,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }


}
/**
 * Shows the countdown line above a group-buy card, reading the entry at index from
 * mHomeGroupBuyTimerList. A not-yet-started promotion counts down surplusTime, and a running one
 * counts down totalTime. Both values are divided by 1000, then split into days plus zero-padded
 * hour, minute and second strings. Ended, closed and unknown statuses show zeros. startCountDown
 * is called on every composition unless the status is END or CLOSE.
 */
@Composable
fun GroupBuyTimer(index: Int, model: HomeViewModel = hiltViewModel()) {
    val productSku: GroupBuyEntity = model.mHomeGroupBuyTimerList[index]

    //判断活动状态
    if (productSku.promotionStatus != GroupBuyStatus.END.type && productSku.promotionStatus != GroupBuyStatus.CLOSE.type) {
        //未结束 先启动计时器
        model.startCountDown()
    }
    var totalTimeText = ""
    // The backticks are needed because val is a Kotlin keyword. The variable holds the seconds
    // still to be split up.
    var `val` = 0L
    var days = 0L
    var hrStr = "00"
    var minStr = "00"
    var secStr = "00"
    val countDownTextColor = AppColors.surface

    // Ended or closed entries keep days at 0 and every string at "00", with the label "已结束".
    if (productSku.promotionStatus == GroupBuyStatus.END.type || productSku.promotionStatus == GroupBuyStatus.CLOSE.type) {
        //已结束
        hrStr = "00";
        minStr = "00";
        secStr = "00";
        totalTimeText = "已结束"
        `val` = 0
    } else if (productSku.promotionStatus == GroupBuyStatus.NEW.type) {
        //未开始
        totalTimeText = "距开始"
        // Worked example: surplusTime 93,784,000 gives 93,784 seconds and days = 1, leaving 7,384.
        // Then hr = 2, leaving 184, and min = 3, leaving sec = 4. The strings become "02", "03"
        // and "04".
        `val` = productSku.surplusTime / 1000;
        days = `val` / 86400
        `val` -= days * 86400; // 24小时
        val hr = `val` / 3600
        `val` -= hr * 3600; // 小时
        // After whole days are removed, hr is below 24, so one leading "0" is enough to pad it to
        // two digits. The same holds for min and sec, which are below 60.
        hrStr = if (hr > 9) hr.toString() else "0$hr" // 拼接时小时字符串
        val min = `val` / 60
        `val` -= min * 60;
        minStr = if (min > 9) min.toString() else "0$min"// 分钟字符串
        val sec = `val`
        secStr = if (sec > 9) sec.toString() else "0$sec"
    } else if (productSku.promotionStatus == GroupBuyStatus.START.type) {
        //进行中
        //判断拼团状态
        if (productSku.pinTuanStatus == 1) {
            totalTimeText = "距结束"
        } else {
            totalTimeText = "距结束"
        }
        // A running promotion counts down totalTime rather than surplusTime, with the same day,
        // hour, minute and second split as above.
        `val` = productSku.totalTime / 1000
        days = `val` / 86400
        `val` -= days * 86400; // 24小时
        val hr = `val` / 3600
        `val` -= hr * 3600; // 小时

        hrStr = if (hr > 9) hr.toString() else "0" + hr; // 拼接时小时字符串
        val min = `val` / 60
        `val` -= min * 60;
        minStr = if (min > 9) min.toString() else "0" + min; // 分钟字符串
        val sec = `val`;
        secStr = if (sec > 9) sec.toString() else "0" + sec; // 秒钟字符串
    }

    Row(
        Modifier
            .padding(start = 6.dp)
            .height(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = totalTimeText,
            color = countDownTextColor,
            fontSize = 13.sp,
            modifier = Modifier.padding(end = 4.dp)
        )
        // days goes in as a separate number, while hours, minutes and seconds are passed as the
        // padded strings built above. Every text color is white (surface), and only the background
        // uses the fixed color value.
        Countdown(
            days,
            hrStr, minStr, secStr,
            dayColor = countDownTextColor,
            colonColor = countDownTextColor,
            backgroundColor = Color(4284900966),
            textColor = countDownTextColor
        )
    }
}
