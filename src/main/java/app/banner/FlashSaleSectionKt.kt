/*
 * Draws a fixed-height home-page strip with a gradient card on the left that lists flash-sale
 * goods and, to its right, one tappable banner image for each entry of the entity's list.
 * FlashSaleSection reads the entity once per composition and sizes the left column and the row
 * from the display's pixel width. It passes each goods entry to ProductItem. ProductItem draws a
 * square product image with a price tag below it and starts GoodsDetailActivity with the product
 * id on tap, while banner taps go to BannerJumpHandler.
 */
package app.banner

import android.content.Intent
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.formatPriceTrimmed
import image.ImageComposable
import app.startup.BannerJumpHandler
import belteNia.dcloud.ui.activity.GoodsDetailActivity
import belteNia.dcloud.ui.activity.clickableDebounce
import theme.AppColors
import theme.AppShapes
import ui.image.ImageComposables
import belteNia.dcloud.data.bean.HomeFlashSaleAndNewPersonEntity
import belteNia.dcloud.data.bean.ProductDetailEntity

/**
 * Sizes scale with the display: on a 1080 px wide screen the left column is 501.12 px and the row
 * 371.52 px tall, each converted to dp with the current density.
 */
@Composable
fun FlashSaleSection(homeFlashSaleAndNewPersonEntity: () -> HomeFlashSaleAndNewPersonEntity) {
    val entity = homeFlashSaleAndNewPersonEntity()
    val density = LocalDensity.current
    val leftColumnWidthDp = with(density) { (Resources.getSystem().displayMetrics.widthPixels * 0.464f).toDp() }
    val rowHeightDp = with(density) { (Resources.getSystem().displayMetrics.widthPixels * 0.344f).toDp() }

    Row(
        modifier = Modifier
            .padding(start = 9.dp, top = 20.dp, end = 9.dp)
            .fillMaxWidth()
            .height(rowHeightDp)
    ) {
        // 左侧浅粉色区域
        Column(
            modifier = Modifier
                .width(leftColumnWidthDp)
                .fillMaxHeight()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFFFE9E8),
                            Color(0xFFFFFFFF)
                        )
                    ),
                    shape = AppShapes.sectionCard
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "秒杀特卖",
                color = AppColors.flashSaleTitle,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .padding(start = 9.dp, top = 9.dp)
            )

            Row(
                Modifier
                    .padding(start = 6.dp, top = 4.dp, end = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer goes only before items after the first, so three goods give item, 10
                // dp, item, 10 dp, item, with no leading gap.
                entity.goodsList.forEachIndexed { index, productDetailEntity ->
                    if (index > 0) {
                        Spacer(Modifier.width(10.dp))
                        ProductItem(productDetailEntity)
                    } else {
                        ProductItem(productDetailEntity)
                    }
                }
            }
        }
        // 右侧图片
        entity.list.forEach {
            // The spacer comes before every image, including the first, so it also separates the
            // left column from the first banner.
            Spacer(Modifier.width(9.dp))
            // All banners share one weight, so after the fixed-width column and spacers they split
            // the remaining row width equally; an empty list leaves the column alone on the left.
            ImageComposable(
                model = it.picture,
                contentDescription = null,
                modifier = Modifier
                    .weight(0.244117647058824f)
                    .fillMaxHeight()
                    .background(
                        color = Color(0xFFFFE2CC),
                        shape = AppShapes.bannerImage
                    )
                    .clickableDebounce {
                        // The jump type and the whole banner item are passed on, and the handler
                        // decides where the tap leads.
                        BannerJumpHandler.handleBannerJump(it.jumpType, it)
                    },
            )
        }
    }
}

@Composable
fun ProductItem(productDetailEntity: ProductDetailEntity) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The image side is the display's pixel width times 0.18666667, giving 201.6 px on a 1080 px
    // screen, converted to dp; the price tag width is derived from it.
    val imageWidth = with(density) { (Resources.getSystem().displayMetrics.widthPixels * 0.18666667f).toDp() }

    Column(
        modifier = Modifier.clickableDebounce {
            // A product opens its goods detail.
            context.startActivity(
                Intent(context, GoodsDetailActivity::class.java).putExtra("goods_id", productDetailEntity.id)
            )
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The end padding lies outside the size, so the image's slot is imageWidth plus 3 dp while
        // the picture stays square and cropped to fill it.
        ImageComposable(
            model = ImageComposables.loadImage(model = productDetailEntity.indexImg),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 3.dp)
                .size(imageWidth)
                .clip(AppShapes.productImage),
            contentScale = ContentScale.Crop,
        )
        // The tag is 6 dp wider than the image and is centred by the column; the -3 dp offset only
        // moves it up over the image's bottom edge and does not shrink the space the column
        // reserves.
        Row(
            modifier = Modifier
                .width(imageWidth + 6.dp)
                .offset(y = (-3).dp)
                .background(
                    color = AppColors.priceTagBackground,
                    shape = AppShapes.priceTag
                )
                .padding(top = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A leading space and the currency sign in 9 sp come before the trimmed discount price
            // in 12 sp, so the number reads larger than its symbol.
            val price = buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = 9.sp)) {
                    append(" \u00A5")
                }
                withStyle(style = SpanStyle(fontSize = 12.sp)) {
                    append(formatPriceTrimmed(productDetailEntity.discountPrice))
                }
            }

            Text(
                text = "秒杀价",
                color = AppColors.flashSalePrice,
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                text = price,
                color = AppColors.flashSalePrice,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
