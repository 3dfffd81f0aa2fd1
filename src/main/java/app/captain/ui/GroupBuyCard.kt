/*
 * Renders one group-buy summary card as a Compose column. It shows the title and date, the
 * starting price, up to four SKU thumbnails, a styled line of order totals, and a status label
 * followed by detail and share buttons. A debounced tap on the card calls onClick, while each
 * button runs its own action object through its own debounced click. Nullable entity fields fall
 * back to empty text. Thumbnail width comes from the system display width, not from the width the
 * layout measures.
 */
package app.captain.ui

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.PaddedDivider
import app.goods.ui.priceText
import com.base.jetpackmvvm.base.BaseApp
import belteNia.dcloud.data.bean.GroupBuyEntity
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.ui.activity.clickableDebounce
import belteNia.dcloud.R
import image.ImageComposable
import ui.image.ImageComposables

/**
 * Stateless apart from reading LocalContext: everything shown comes from groupBuyEntity, and taps
 * are routed to onClick or to the two action objects.
 */
@Composable
fun groupBuyCard(
    groupBuyEntity: GroupBuyEntity,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // This is null when the context is not an AppCompatActivity, and ShareGroupBuyAction then
    // receives null.
    val launcher = context as? AppCompatActivity

    // The padding comes before background, so the 9dp outer margin stays unpainted and shows
    // whatever lies behind the card.
    var itemModifier = Modifier
        .padding(start = 9.dp, top = 12.dp, end = 9.dp)
        .fillMaxWidth()
        .background(AppColors.cardBackground, shape = AppShapes.card)

    // Because clickableDebounce is chained after padding, the outer 9dp margin does not respond to
    // taps. The Column's inner padding is added after it, so that inner area is still part of the
    // tappable card.
    itemModifier = itemModifier.clickableDebounce {
        onClick()
    }

    Column(
        modifier = itemModifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = groupBuyEntity.promotionName ?: "",
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Only the text before the first space is kept, so a date-space-time value shows just
            // its date part. A value with no space is shown whole, and null shows nothing.
            Text(
                text = groupBuyEntity.createTime?.split(" ")?.getOrNull(0) ?: "",
                modifier = Modifier.padding(start = 13.dp),
                fontSize = 12.sp,
                color = AppColors.textSecondary,
                maxLines = 1
            )
        }
        Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // The minimum SKU price is drawn with separate sizes for the symbol, the integer part
            // and the decimals. An empty string is passed when the price is null.
            priceText(
                    groupBuyEntity.minSkuPriceStr?:"",
                    symbolSize = 14.sp,
                    decimalSize = 16.sp,
                    integerSize = 21.sp,
                    color = AppColors.accent
                )
            // align(Alignment.Bottom) overrides the Row's centre alignment for this suffix, and
            // the 4dp bottom padding lifts it so it sits near the baseline of the larger price
            // digits.
            Text(
                text = "起",
                modifier = Modifier
                    .padding(start = 2.dp, bottom = 4.dp)
                    .align(Alignment.Bottom),
                fontSize = 14.sp,
                color = AppColors.accent,
                fontWeight = FontWeight.Medium,
            )
        }
        // a quarter of the screen width less 54dp of margins, converted back to dp
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Worked example for a 1080px-wide screen at density 3: the margin is 54 × 3 + 0.5 =
        // 162.5, truncated to 162px, and (1080 − 162) / 4 gives 229.5px.
        val imgSizePx = (screenWidth - (BaseApp.mContext.resources.displayMetrics.density * 54f + 0.5f).toInt()) / 4f
        // Continuing the example, 229.5 / 3 + 0.5 = 77.0, truncated to 77dp. Adding 0.5 before
        // toInt rounds to the nearest whole dp instead of always rounding down.
        val imgSize = (imgSizePx / BaseApp.mContext.resources.displayMetrics.density + 0.5f).toInt().dp
        Row(modifier = Modifier.padding(top = 13.dp), horizontalArrangement = Arrangement.Start) {
            // An empty list renders nothing inside the Row. take(4) caps the thumbnails at four,
            // even when the list is longer.
            groupBuyEntity.skuImgList.takeIf { it.isNotEmpty() }?.take(4)?.run {
                forEachIndexed { index, s ->
                    ImageComposable(
                        ImageComposables.loadImage(model = s),
                        null,
                        modifier = Modifier
                            .width(imgSize)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(2.dp))
                    )
                    // The check compares against the fixed limit 3, not against the list size, so
                    // with fewer than four images a 4dp spacer also follows the last one.
                    if (index < 3) {
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
            }
        }
        // Separates the thumbnails from the totals line.
        PaddedDivider(thickness = 1.dp, start = 12.dp, end = 12.dp)
        // The spans alternate between plain primary-colour labels and semibold accent-colour
        // values. A null value leaves only its unit suffix; for example, a null totalOrderAmount
        // renders the amount part as just 元.
        val announceText = buildAnnotatedString {
            withStyle(SpanStyle(color = AppColors.textPrimary, fontWeight = FontWeight.Normal)) {
                append("订单金额")
            }
            withStyle(
                SpanStyle(color = AppColors.accent, fontWeight = FontWeight.SemiBold)
            ) {
                append("${groupBuyEntity.totalOrderAmount?:""}元")
            }
            withStyle(SpanStyle(color = AppColors.textPrimary, fontWeight = FontWeight.Normal)) {
                // The full-width spaces at the start of this label, and of the next one, separate
                // it from the value before it.
                append("　　订单数")
            }
            withStyle(
                SpanStyle(color = AppColors.accent, fontWeight = FontWeight.SemiBold)
            ) {
                append("${groupBuyEntity.totalOrdersNumber?:""}件")
            }
            withStyle(SpanStyle(color = AppColors.textPrimary, fontWeight = FontWeight.Normal)) {
                append("　　下单人数")
            }
            withStyle(
                SpanStyle(color = AppColors.accent, fontWeight = FontWeight.SemiBold)
            ) {
                append("${groupBuyEntity.totalPeopleNumber?:""}次")
            }
        }
        // The text style comes only from the span styles above; the Text itself sets just the 14sp
        // size.
        Text(
            text = announceText,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,

        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // CLOSE gives the ended label in the secondary colour, and START gives the in-progress
            // label in orange. Any other value, including null, leaves the label empty.
            // SpaceBetween still keeps the buttons at the end when the label is empty.
            val isEnd = groupBuyEntity.promotionStatus == "CLOSE"
            val isAdd = groupBuyEntity.promotionStatus == "START"

            Text(
                text = if (isEnd) "拼团结束" else if (isAdd) "拼团进行中" else "",
                color = if (isAdd) Color(0xFFFF6D00) else AppColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The action object is built with a fresh false state on every tap and then called
                // at once, so no state carries over between taps.
                Box(
                    modifier = Modifier
                        .clickableDebounce {
                            // Opens the group buy's detail screen.
                            OpenGroupBuyAction(mutableStateOf(false), context, groupBuyEntity)()
                        }
                        .border(1.dp, AppColors.buttonBorder, shape = AppShapes.button)
                        .padding(horizontal = 15.dp, vertical = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "拼团详情", color = AppColors.textSecondary, fontSize = 14.sp)
                }
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .clickableDebounce {
                            // This follows the same pattern as the detail button: a new false
                            // state per tap and an immediate call. It also passes the activity
                            // reference obtained earlier.
                            ShareGroupBuyAction(mutableStateOf(false), groupBuyEntity, launcher)()
                        }
                        .border(
                            1.dp,
                            color = Color(0xFF00C800),
                            shape = AppShapes.button
                        )
                        .padding(horizontal = 14.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription leaves the icon undescribed, so the button is
                    // identified only by the text beside it.
                    Image(
                        painter = painterResource(id = R.mipmap.share_icon_big),
                        contentDescription = null
                    )
                    // Uses the same green as the button border, so the label and the outline
                    // match.
                    Text(
                        text = "分享",
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color(0xFF00C800),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
