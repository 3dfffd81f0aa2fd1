/*
 * Shows the image-and-text introduction card: a heading followed by one UrlAspectImage for each
 * usable address in the comma-separated intro string.
 */
package app.goods.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.UrlAspectImage
import belteNia.dcloud.R
import theme.AppColors

/**
 * 图文介绍区：标题 + 逐张 UrlAspectImage（按逗号拆分 intro，只显示长度大于 10 的地址）。
 */
@Composable
fun IntroContent(intro: String) {
    // 背景色卡：左 9、上 12、右 9，圆角 9，内边距上下 16
    val skuCardBase = Modifier
        .fillMaxWidth()
        .padding(start = 9.dp, top = 12.dp, end = 9.dp)
        .clip(RectangleShape)
        .background(AppColors.background, RoundedCornerShape(9.dp))
        .padding(top = 16.dp, bottom = 16.dp)

    // The card modifier applies outer padding before the rounded background and inner padding
    // after it, so the background sits inset from the screen edges.
    Column(
        modifier = skuCardBase,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 图文详情（横向左 12）
        Text(
            text = stringResource(R.string.detail_group_images_video),
            fontSize = 16.sp,
            color = AppColors.title,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(start = 12.dp)
        )

        // A blank intro renders only the heading.
        if (intro.isNotBlank()) {
            // Pieces of 10 characters or fewer, such as the empty pieces left by doubled or
            // trailing commas, are skipped without shifting the index.
            intro.split(",").forEachIndexed { i, url ->
                if (url.length > 10) {
                    // topPadding receives the piece index counted over all pieces, skipped ones
                    // included. With three pieces where the first is skipped, the two images get 1
                    // and 2.
                    UrlAspectImage(
                        url = url,
                        topPadding = i
                    )
                }
            }
        }
    }
}
