/*
 * Renders a card that lists a product's SKUs, each as a selectable row with image, name, remarks
 * and prices. GoodsDetailScreen reads skuList from the view model's mGoodsDetail and emits one
 * SkuItem per entry. Tapping a row writes its index into mSelectedIndex. SkuItem reads that same
 * mSelectedIndex to decide which row gets a border. Both composables default to hiltViewModel(),
 * which resolves to the same instance for the same ViewModelStoreOwner, so selection state lives
 * only in the view model.
 */
package app.goods.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import image.ImageComposable
import ui.image.ImageComposables
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.Sku
import belteNia.dcloud.data.state.GoodsViewModel
import theme.AppColors
import coil.transform.RoundedCornersTransformation
import app.util.PriceFormatter

/**
 * 商品规格
 */
@Composable
fun GoodsDetailScreen(model: GoodsViewModel = hiltViewModel()) {
    // skuList may be null; the check below handles both null and empty.
    val skuList = model.mGoodsDetail.value.skuList
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                .clip(RectangleShape)
                .background(AppColors.cardBackground, RoundedCornerShape(9.dp))
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            stringResource(R.string.goodsdetail_title),
            color = AppColors.titleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Column {
            // With a null or empty list, only the title is drawn and the card has no rows.
            if (!skuList.isNullOrEmpty()) {
                // The list position serves as the row's identity: it is compared against
                // mSelectedIndex for the border and stored by the click handler.
                skuList.forEachIndexed { index, sku ->
                    SkuItem(index = index, sku = sku, onClick = {
                        model.mSelectedIndex.value = index
                    })
                }
            }
        }
    }
}

@Composable
fun SkuItem(model: GoodsViewModel = hiltViewModel(), index: Int, sku: Sku, onClick: () -> Unit) {
    val source = remember { MutableInteractionSource() }
    // Order matters. The top padding sits outside the background, leaving a 12dp gap between rows.
    // The border is drawn over the rounded background. Because clickable comes after the 9dp inner
    // padding, taps register on the padded content area. Only the row whose index equals
    // mSelectedIndex gets a visible border; the others get a transparent one.
    val selectedModifier =
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .clip(RectangleShape)
            .background(AppColors.itemBackground, RoundedCornerShape(9.dp))
            .border(2.dp, color = if (model.mSelectedIndex.value == index) AppColors.selectedBorder else Color.Transparent, RoundedCornerShape(9.dp))
            .padding(9.dp)
            .clickable(
                interactionSource = source,
                indication = null, // no ripple
                onClick = onClick,
            )
    Row(
        modifier = selectedModifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Converts the 110dp display box to pixels so the image is requested at its drawn size; at
        // density 3 this gives 330 px for both width and height.
        val targetSize = LocalDensity.current.run { 110.dp.toPx() }.toInt()
        // The loaded image is cropped to fill the 110dp box, with 4px rounded corners and an empty
        // content description.
        ImageComposable(
            ImageComposables.loadTransformedImage(
                targetSize,
                targetSize,
                sku.goodsImg,
                R.drawable.error_img_cart,
                R.drawable.error_img_cart,
                transformations = RoundedCornersTransformation(4f, 4f, 4f, 4f),
            ),
            "",
            Modifier.size(110.dp),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column all width left after the image, and SpaceBetween pushes
        // the price row to the bottom.
        Column(
            Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(start = 9.dp, top = 6.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(Modifier.fillMaxWidth()) {
                // A null name shows as blank text, capped at two lines.
                Text(
                    sku.skuName ?: "",
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                )
                // A null remark also shows blank, capped at one line.
                Text(
                    sku.skuRemarks ?: "",
                    color = AppColors.secondaryText,
                    fontSize = 13.sp,
                    maxLines = 1,
                )
            }
            Row(Modifier.padding(top = 13.dp), verticalAlignment = Alignment.Bottom) {
                // The discount price is always shown, formatted by PriceFormatter.
                priceText(
                    PriceFormatter.formatPrice(sku.discountPrice),
                    11.sp,
                    13.sp,
                    18.sp,
                    AppColors.priceColor,
                    weight = FontWeight.Medium,
                )
                // The struck-through original price appears only when price is positive, with the
                // animation running when that condition changes. It is prefixed by the def_price
                // string and aligned by baseline with the discount price.
                AnimatedVisibility(sku.price > 0) {
                    Text(
                        text = stringResource(R.string.def_price) + PriceFormatter.formatPrice(sku.price),
                        fontSize = 11.sp,
                        color = AppColors.originalPriceText,
                        textDecoration = TextDecoration.LineThrough,
                        modifier = Modifier
                            .padding(start = 5.dp, bottom = 2.dp)
                            .alignByBaseline(),
                    )
                }
            }
        }
    }
}
