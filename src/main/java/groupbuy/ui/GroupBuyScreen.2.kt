package groupbuy.ui

import androidx.compose.foundation.background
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
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import theme.AppShapes

@Composable
fun GroupBuyScreen(model: GroupBuyViewModel = hiltViewModel()) {
    // The first padding is an outer margin outside the rounded background. The second pads the
    // content inside it, giving 21dp horizontally from the screen edge to the text.
    Column(
            modifier = Modifier
                    .padding(start = 9.dp, top = 12.dp, bottom = 0.dp, end = 9.dp)
                    .fillMaxWidth()
                    .background(color = AppColors.e, shape = AppShapes.c)
                    .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 16.dp)
    ) {
        Text(
                text = stringResource(id = R.string.group_buy_goods),
                color = AppColors.h,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
        )
        val groupBuyGoodsList = model.mGroupBuyGoodsList
        // Runs for every SKU on each recomposition, always passing true. With an empty list only
        // the heading is composed.
        groupBuyGoodsList.forEachIndexed { _, sku ->
            ToggleStateClickActionAlt.toggleSku(sku, true)
        }
    }
}
