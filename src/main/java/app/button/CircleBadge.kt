/*
 * Draws a 34dp circular image with an optional count bubble pinned over its top-right corner. A
 * ConstraintLayout holds both: the image fills the box and is clipped to a circle. The bubble is
 * laid out only for a positive count and is anchored to the image's top and end edges with
 * negative margins, so it overhangs them.
 */
package app.button

import androidx.compose.material.Text
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppColors

// 自定义带数量标记的图片控件
@Composable
fun CircleBadge(
    modifier: Modifier = Modifier,
    @DrawableRes imageResId: Int,
    badgeCount: Int
) {
    // The whole control is 34dp square, and the image fills it, so the circle is 34dp across.
    ConstraintLayout(
        modifier = modifier.size(34.dp)
    ) {
        // Only imageView is linked to by another child; the badge ref places the bubble relative
        // to it.
        val (imageView, badge) = createRefs()

        // 原始图片
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .constrainAs(imageView) {
                    // Linking all four edges to the parent centres the full-size image in the box.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )
        // A count of zero or below draws no bubble, so badgeCount = 0 shows just the circle.
        if (badgeCount > 0) {
            Box(
                modifier = Modifier
                    .constrainAs(badge) {
                        // Negative 3dp margins push the 16dp bubble 3dp above and 3dp past the
                        // image's top-right corner, so it overhangs the circle's edge.
                        top.linkTo(imageView.top, margin = (-3).dp)
                        end.linkTo(imageView.end, margin = (-3).dp)
                    }
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(color = AppColors.badgeBackground)
                    .padding(1.dp),
                contentAlignment = Alignment.Center
            ) {
                // The count is shown as its plain number, e.g. 7 as "7", centred in the 14dp left
                // inside the bubble after its 1dp padding.
                Text(
                    text = badgeCount.toString(),
                    style = TextStyle(
                        color = AppColors.badgeText,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
