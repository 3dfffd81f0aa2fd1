/*
 * Draws one product card: a 110 dp image on the left and, to its right, the name, the remark and a
 * price row, all placed with constraint references. A tap on the whole card goes to a handler
 * built from a shared lock flag and the view model. While the flag is true the card ignores taps,
 * and an effect clears it 300 ms later.
 */
package app.groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.OpenGroupViewModel
import groupbuy.ui.SkuPriceRow
import theme.AppColors
import app.groupbuy.ui.DetailToggleAction as SkuCardClick
import image.ImageComposable
import ui.image.ImageComposables

/**
 * When hideBadge is false, a badge is drawn over the image. The view model comes from Hilt unless
 * a caller passes one.
 */
@Composable
fun SkuCard(sku: Sku, hideBadge: Boolean = false, model: OpenGroupViewModel = hiltViewModel()) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 4.dp)
            .composed {
                // Remembered inside composed, so each card keeps its own flag across
                // recompositions.
                val clicked = remember { mutableStateOf(false) }
                // 点击后等待 300ms 才能再次点击
                LaunchedEffect(clicked.value) {
                    // The effect restarts whenever the flag changes. If the flag turns true again
                    // before the delay ends, the old wait is cancelled and the 300 ms start over.
                    // When the flag is false, the effect does nothing.
                    if (clicked.value) {
                        delay(300L)
                        clicked.value = false
                    }
                }
                // Null indication means a tap shows no ripple. The handler gets the same flag
                // object that the effect watches.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !clicked.value,
                    onClick = SkuCardClick(clicked, model),
                )
            },
    ) {
        // The image ref anchors the three text-side elements, which all start 9 dp after its end.
        val (cImg, cTitle, cRemark, cLabels) = createRefs()

        Box(modifier = Modifier
            .size(110.dp)
            .constrainAs(cImg) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Linking both top and bottom to the parent centres the image vertically in the
                // card.
                bottom.linkTo(parent.bottom)
            }
        ) {
            // 图片
            ImageComposable(
                model = ImageComposables.loadImage(
                    model = sku.goodsImg,
                    placeholder = R.drawable.img_banner_default,
                    error = R.drawable.img_banner_default,
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(110.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )

            // 推荐标签
            if (!hideBadge) {
                // Box draws later children on top, so the badge overlays the image, centred 4 dp
                // above its bottom edge.
                Image(
                    painter = painterResource(id = R.drawable.icon_go_course_remd_tag),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 4.dp)
                        .align(Alignment.BottomCenter)
                )
            }
        }

        // 商品名称
        Text(
            text = sku.skuName ?: "",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 2,
            color = AppColors.TextPrimary,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(cTitle) {
                // A null name shows as empty text.
                start.linkTo(anchor = cImg.end, margin = 9.dp)
                top.linkTo(anchor = parent.top, margin = 3.dp)
                end.linkTo(anchor = parent.end)
                // fillToConstraints makes the width run from the image's end plus 9 dp to the
                // parent's end. That bounded width is what lets long names wrap to two lines and
                // then ellipsize.
                width = Dimension.fillToConstraints
            }
        )

        // 商品备注
        Text(
            text = sku.skuRemarks ?: "",
            fontSize = 13.sp,
            color = AppColors.TextSecondary,
            textAlign = TextAlign.Left,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(cRemark) {
                start.linkTo(anchor = cImg.end, margin = 9.dp)
                end.linkTo(anchor = parent.end)
                width = Dimension.fillToConstraints
                // Tied to the title's bottom, so the remark moves down when the name takes two
                // lines.
                top.linkTo(anchor = cTitle.bottom, margin = 3.dp)
            }
        )

        SkuPriceRow(
            modifier = Modifier.constrainAs(cLabels) {
                start.linkTo(anchor = cImg.end, margin = 9.dp)
                // The price row is placed from the image's bottom edge, not from the remark, so
                // its height on the card follows the image rather than the text.
                bottom.linkTo(anchor = cImg.bottom, margin = 6.dp)
            },
            sku = sku
        )
    }
}
