/*
 * Renders one push message as a bordered, clickable card. A header row holds a 28 dp circular icon
 * with an unread marker, the title and the formatted creation time. Below it comes either a plain
 * text body or a 70 dp image beside the text. The image key prefers largeIcon and falls back to
 * bigPicPath. When both are null or blank, the composable emits a two-line text and returns early.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.Border
import transform.CircleCropTransform
import coil.transform.RoundedCornersTransformation
import app.button.IndicatorDrawLambda
import app.util.CryptoUtils
import theme.AppColors
import image.ImageComposable
import ui.image.ImageComposables
import belteNia.dcloud.data.bean.PushEntity

@Composable
fun PushMessageItem(
    item: PushEntity,
    onClick: () -> Unit
) {
    // The 9/12 dp outer padding goes into Border.decorate, and the 11/12 dp inner padding is
    // chained after it. Because clickable comes after both paddings, taps on the padding itself do
    // not fire onClick. indication = null removes the ripple.
    Column(
        Border.decorate(
            9.dp,
            Modifier.fillMaxWidth().padding(
                start =  9.dp,
                top =  12.dp,
                bottom = 0.dp,
                end = 9.dp
            ),
            AppColors.borderColor
        ).padding(start = 11.dp, end = 11.dp, top = 12.dp, bottom = 12.dp).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onClick() }
        ),
        verticalArrangement = Arrangement.Top) {
        // SpaceBetween keeps the icon-and-title group at the start and pushes the time to the far
        // end.
        Row(
            //width max
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row (
                Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The loader gets the display size in pixels; at density 3, 28 dp gives 84 px, and
                // toInt truncates any fraction.
                val sizePx = LocalDensity.current.run { 28.dp.toPx() }.toInt()
                // Any readStatus other than 1, null included, counts as unread.
                val isUnRead = item.readStatus != 1
                // clip follows drawWithContent, so the circle clips only the inner image content,
                // not anything the indicator lambda draws itself.
                ImageComposable(
                    model = ImageComposables.loadTransformedImage(

                        width = sizePx, height = sizePx, model = item.smallIconUri, transformations = CircleCropTransform()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .drawWithContent(IndicatorDrawLambda(isUnRead,Color.Red))
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit // 自适应布局
                )
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    color = AppColors.titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    text = item.msgTitle ?: ""
                )
            }
            Text(
                color = AppColors.timeColor,
                fontSize = 11.sp,
                text = CryptoUtils.formatDateMinutes(item.createTime)
            )
        }
        // For example, largeIcon "" and bigPicPath "p" give key "p"; if both are blank, the
        // text-only branch below is taken.
        val key = if (item.largeIcon.isNullOrBlank()) item.bigPicPath else item.largeIcon
        if (key.isNullOrBlank()) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(
                    top = 12.dp
                ),
                color = AppColors.titleColor,
                fontSize = 14.sp,
                maxLines = 2,
                text = item.msgContent ?: ""
            )
            // The early return skips the image row, so a message without an image shows only this
            // text.
            return
        }
        Row(
            //width max
            Modifier.fillMaxWidth().padding(
                top = 12.dp
            ).background(AppColors.backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val sizePx = LocalDensity.current.run { 70.dp.toPx() }.toInt()
            // RoundedCornersTransformation takes pixel radii, here 4 on each corner. FillBounds
            // stretches the result to 70x70 regardless of aspect ratio.
            ImageComposable(
                model = ImageComposables.loadTransformedImage(
                    width = sizePx, height = sizePx, model = key, transformations = RoundedCornersTransformation(4f,4f,4f,4f)
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(70.dp)
                ,
                contentScale = ContentScale.FillBounds
            )
            // With an image beside it, the body gets up to three lines, against two in the
            // text-only branch.
            Text(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 5.dp,
                    bottom = 5.dp
                ),
                color = AppColors.contentColor,
                fontSize = 14.sp,
                maxLines = 3,
                text = item.msgContent ?: ""
            )
        }
    }




}
