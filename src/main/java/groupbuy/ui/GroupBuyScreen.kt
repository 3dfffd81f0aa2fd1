/*
 * Renders group-buy goods: GroupBuyScreen draws a titled card with one GroupBuyItem per sku in the
 * view model's goods list, and GroupBuyContent draws a detail sheet for the sku in
 * mSelectedSkuDetail. Both default to hiltViewModel, so under one ViewModel store owner they share
 * the selection that SelectSkuAction writes. The sheet puts a close icon, whose repeat clicks are
 * ignored, above a lazy list holding a summary, a divider, a second GroupBuyItem, a heading and
 * the intro lines.
 */
package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.R
import belteNia.dcloud.data.state.GroupBuyViewModel
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppShapes

@Composable
fun GroupBuyContent(closeClick: () -> Unit, model: GroupBuyViewModel = hiltViewModel()) {
    val state = rememberLazyListState()
    // Reading the state's value during composition makes this composable recompose, and restart
    // the effect below, whenever the selected sku is replaced.
    val goods = model.mSelectedSkuDetail.value
    // Scroll back to the top whenever another sku is selected
    LaunchedEffect(goods) {
        // Jumps without animation, so a newly selected sku does not open at the previous sku's
        // scroll offset.
        state.scrollToItem(0)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composed factory gives this icon its own remembered toggle: while that toggle is set
        // the click is disabled, and ToggleAfterDelay clears it 300 ms later.
        Image(
            painter = painterResource(id = R.drawable.icon_close_info),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 20.dp, bottom = 20.dp)
                .composed(factory = CloseClickModifier(closeClick)),
        )
        // Column measures its children in order, so after the close icon this list fills the rest
        // of the 75% height; only its top corners are rounded.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = theme.app_white,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                ),
            state = state
        ) {
            item {
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The same sku is drawn twice, here and as the third list item, with different
                    // flag combinations passed to GroupBuyItem.
                    GroupBuyItem(goods, false, true, true)
                }
            }
            item {
                Divider(
                    modifier = Modifier.padding(vertical = 10.dp),
                    color = theme.color_777,
                    thickness = 0.5.dp
                )
            }
            item { GroupBuyItem(sku = goods, isSelectShow = true, isFinishedGroup = true, isShare = true) }
            item {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 30.dp),
                    text = "商品介绍",
                    color = theme.color_101010,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
            // A null or blank intro adds no rows. Otherwise it is split on commas:
            // "Tea,Green,500g" gives a bold, centered "#Tea" row followed by "Green" and "500g"
            // start-aligned, and consecutive commas yield empty rows.
            goods.intro?.let {
                if (it.isNotBlank()) {
                    val items = it.split(",").toList()
                    itemsIndexed(items) { id, item ->
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = if (id == 0) "#$item" else item,
                            textAlign = if (id == 0) TextAlign.Center else TextAlign.Start,
                            fontWeight = if (id == 0) FontWeight.Bold else null,
                            fontSize = 12.sp,
                            color = theme.color_101010
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun GroupBuyScreen(model: GroupBuyViewModel = hiltViewModel()) {
    // Modifiers apply in order, so the first padding is an outer margin outside the card
    // background and the second is spacing inside it.
    Column(
            modifier = Modifier
                    .padding(start = 9.dp, top = 12.dp, bottom = 0.dp, end = 9.dp)
                    .fillMaxWidth()
                    .background(color = AppColors.cardBackground, shape = AppShapes.cardShape)
                    .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 16.dp)
    ) {
        Text(
                text = stringResource(id = R.string.group_buy_goods),
                color = AppColors.titleText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
        )
        val groupBuyGoodsList = model.mGroupBuyGoodsList
        // Every sku is composed at once inside a plain Column rather than a lazy list, and the
        // index is ignored.
        groupBuyGoodsList.forEachIndexed { _, sku ->
            GroupBuyItem(sku, true)
        }
    }
}
