/*
 * Renders a card-styled promotion section from the view model's group-buy detail, with a heading
 * followed by a SkuCard for the first promoted SKU only.
 */
package app.groupbuy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.data.state.OpenGroupViewModel
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.R

@Composable
fun GroupBuyPanel(model: OpenGroupViewModel = hiltViewModel()) {
    val detail = model.mGroupBuyDetail.value
    // The first padding is the gap around the card, and the background is drawn after fillMaxWidth
    // but before the inner padding, so the 12/16 dp inner padding sits inside the card shape.
    Column(
        Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .fillMaxWidth()
            .background(AppColors.cardBackground, AppShapes.card)
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // An empty promotionGoodsVOList leaves only this heading in the card, because the loop
        // below then draws nothing.
        Text(stringResource(R.string.promotionPurchase), color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // Only the first promoted item is shown.
        detail.promotionGoodsVOList.forEachIndexed { index, sku ->
            if (index == 0) SkuCard(sku, false)
        }
    }
}
