/*
 * Renders one purchase record of a group buy as a card-like row. The row holds the caller's
 * position number, the buyer's round avatar, and a column of details. The column shows the
 * nickname and buy time, then one line per ordered item with its name and quantity. All values
 * come straight from the GroupBuyRealOrder passed in, so the composable keeps no state of its own.
 */
package groupbuy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import theme.AppColors
import app.util.CryptoUtils
import image.ImageComposable
import ui.image.ImageComposables

/**
 * The index is printed exactly as given, so the caller decides whether numbering starts at 0 or 1.
 */
@Composable
fun RealOrderCard(index: Int, order: GroupBuyRealOrder) {
    // The first padding comes before background, so it leaves a 9dp uncoloured margin on each
    // side. The second padding insets the content inside the coloured area and adds no bottom
    // inset. Swapping the two would paint the margin too.
    Row(
        modifier = Modifier
            .padding(start = 9.dp, end = 9.dp)
            .fillMaxWidth()
            .background(
                color = AppColors.cardBackground
            )
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp
            ),
    ) {
        // The fixed 36dp width keeps the avatars of stacked cards lined up whatever the number of
        // digits in the index.
        Text(
            text = "$index",
            color  = AppColors.textPrimary,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    top = 8.dp, end = 11.dp
                )
                .width(36.dp)
        )
        // Both fallback drawables are the default avatar. Crop fills the 36dp square before clip
        // cuts it to a circle, and the 0.5dp border outlines that circle.
        ImageComposable(
            model = ImageComposables.loadImage(
                0,
                0,
                order.picture,
                R.drawable.ic_default_avatar,
                R.drawable.ic_default_avatar
            ),
            contentDescription = "",
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .border(
                    width = 0.5.dp,
                    color = AppColors.border,
                    shape = CircleShape
                ),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives this column all the width left after the index text and the avatar.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 10.dp
                ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.wrapContentWidth()
            ) {
                // A null nickname shows as empty text rather than the word "null".
                Text(
                    text = order.nickName ?: "",
                    color  = AppColors.textPrimary,
                    fontSize = 14.sp,
                )
                Text(
                    text = CryptoUtils.formatTimeAgo(order.buyTime, "yyyy-MM-dd"),
                    color  = AppColors.textSecondary,
                    fontSize = 11.sp,
                    modifier = Modifier.padding(
                        start = 10.dp
                    )
                )
            }
            // One row is added per order item, so an empty list leaves only the name and time
            // line.
            order.orderItemList.forEach {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // weight with fill = false lets a long name shrink and end in an ellipsis. A
                    // short name keeps its own width, so the quantity sits right after it.
                    Text(
                        text = it.skuName ?: "",
                        color  = AppColors.textSecondary,
                        fontSize = 13.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .weight(1f, fill = false)
                    )
                    // The quantity gets a plus prefix, so 3 is shown as "+3".
                    Text(
                        text = "+${it.skuQuantity}",
                        color  = AppColors.textStrong,
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(start = 10.dp),
                    )
                }
            }
        }
    }
}
