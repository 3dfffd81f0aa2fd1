/*
 * Renders the goods detail card from GoodsViewModel: the detail entity and the selected SKU index
 * decide the discount price, original price, buyer count and name shown. Each of the three numbers
 * comes from the selected SKU when skuList holds that index, otherwise from the entity's own
 * fields. Prices and buyer count share one row, with the name beneath on up to two lines.
 */
package app.goods.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loading.Border
import theme.AppColors
import app.util.formatPriceTrimmed
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GoodsViewModel

@Composable
fun GoodsDetailContent(
    viewModel: GoodsViewModel = hiltViewModel()
) {
    // Entity and index are read once here and shared by all three lookups below, so they always
    // agree on the same SKU.
    val entity = viewModel.mGoodsDetail.value
    val skuList = entity.skuList
    val selectedIndex =
        viewModel.mSelectedIndex.value

    // Border.border gets 9.dp, a full-width modifier padded 9 start, 12 top, 9 end and 0 bottom
    // and clipped to a rectangle, and the card colour; the padding chained after it insets the
    // content by 12 and 16.
    Column(Border.border(
        9.dp,
        Modifier.Companion.fillMaxWidth().padding(
            9.dp,
            12.dp,
            9.dp
        ).clip(RectangleShape),
        AppColors.cardBackground
    ).padding(12.dp, 16.dp, 12.dp, 16.dp), verticalArrangement = Arrangement.Top) {

        // Guard repeated for each value: list non-null, non-empty and longer than selectedIndex.
        // Example: 3 SKUs with index 1 use the second SKU; index 3 or a null list falls back to
        // the entity.
        val discountPrice = if (skuList != null && skuList.isNotEmpty() && skuList.size > selectedIndex) {
            skuList[selectedIndex].discountPrice
        } else {
            entity.discountPrice
        }
        val originPrice = if (skuList != null && skuList.isNotEmpty() && skuList.size > selectedIndex) {
            skuList[selectedIndex].price
        } else {
            entity.price
        }
        val buyCount = if (skuList != null && skuList.isNotEmpty() && skuList.size > selectedIndex) {
            skuList[selectedIndex].buyCount
        } else {
            entity.buyCount
        }

        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Row(
                modifier = Modifier.Companion.wrapContentWidth(),
                verticalAlignment = Alignment.Companion.Bottom
            ) {
                // Discount price is passed in its raw toString form, whereas the original price
                // goes through formatPriceTrimmed.
                priceText(
                    discountPrice.toString(),
                    14.sp,
                    16.sp,
                    26.sp,
                    AppColors.priceColor
                )
                // Struck-through original price appears only when positive, prefixed with the
                // price_origin label; zero hides it.
                if (originPrice > 0) {
                    Text(
                        formatPriceTrimmed(originPrice).let {
                            "${stringResource(R.string.price_origin)}$it"
                        },
                        modifier = Modifier.Companion.padding(start = 7.dp, bottom = 4.dp),
                        fontSize = 14.sp,
                        color = AppColors.secondaryText,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
            }

            // Buyer count fills the city_user_payed_1 format argument and is hidden when zero or
            // less.
            if (buyCount > 0) {
                Text(
                    stringResource(R.string.city_user_payed_1, buyCount),
                    fontSize = 13.sp,
                    color = AppColors.secondaryText,
                )
            }
        }

        // A null name shows as empty text.
        Text(
            text = entity.goodsName ?: "",
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(top = 13.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Companion.SemiBold,
            maxLines = 2,
            color = AppColors.titleText
        )
    }
}
