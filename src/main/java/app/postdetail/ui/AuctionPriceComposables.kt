/*
 * Shows the post's auction ranking section: it collects the view model's paged auction list,
 * refreshes it when the view model's refresh flag turns true, and draws a title row plus up to
 * three price cards. The first loaded entry's price is written back to the view model as the
 * current price. The arrow beside the title sets the view model's dialog type to open the full
 * list sheet. The whole section, divider included, is left out while the list has no items.
 */
package app.postdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.button.PaddedDivider
import logging.Logger2
import theme.AppColors
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.PostBottomSheetType
import belteNia.dcloud.R

/**
 * 拍卖价格区域Composable
 * 使用Paging 3展示拍卖列表
 */
@Composable
fun AuctionPriceSection(
    model: PostDetailViewModel = hiltViewModel()
) {
    // 收集拍卖列表数据(Paging 3)
    val auctionItems: LazyPagingItems<AuctionPriceDetailEntity> = model.mAuctionList.collectAsLazyPagingItems()

    // 监听拍卖刷新事件
    val isRefreshAuctionList by model.mRefreshAuctionList.observeAsState()
    // The flag is set back to false after the refresh so later recompositions do not refresh
    // again; observeAsState yields null before any value arrives, which counts as no refresh.
    if (isRefreshAuctionList == true) {
        auctionItems.refresh()
        model.mRefreshAuctionList.postValue(false)
    }

    // 默认展现三个拍卖
    if (auctionItems.itemCount > 0) {
        PaddedDivider(bottom = 9.dp)
        // 标题行
        Row(
            modifier = Modifier
                .padding(start = 19.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.auction_price_manage),
                fontSize = 16.sp,
                color = AppColors.TitleText,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(top = 16.dp)
            )

            // The arrow appears only when more entries exist than the three drawn below, e.g. four
            // or more items.
            if (auctionItems.itemCount > 3) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right2),
                    contentDescription = "更多拍卖榜",
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // 进入更多拍卖榜
                            auctionItems.refresh()
                            // The list is refreshed before the sheet opens, and the sheet is
                            // chosen by writing the AuctionPriceList type into the dialog type
                            // state.
                            model.mDialogType.value = PostBottomSheetType.AuctionPriceList.type
                        }
                        .padding(start = 20.dp, end = 20.dp, top = 16.dp)
                )
            }
        }

        // 拍卖列表项
        Logger2.log("init auctionList----------->${auctionItems.itemCount}")
        // 遍历显示拍卖列表（最多显示3个）
        val displayCount = minOf(auctionItems.itemCount, 3)
        // displayCount caps the loop, e.g. 7 items draw indices 0 to 2, while 2 items draw 0 and
        // 1.
        for (index in 0 until displayCount) {
            val item = auctionItems[index]
            // 如果有拍卖数据且是第一项,更新最高价
            item?.let {
                // Only the top entry updates the current price, and only when its price string is
                // non-blank; a null placeholder entry is skipped along with its card.
                if (index == 0) {
                    val topPrice=it.price
                    if (!topPrice.isNullOrBlank()) {
                        model.mAuctionCurrentPrice.value = it.price!!.toDouble()
                    }
                }
                AuctionPriceCard(
                    showPrice = true,
                    data = it,
                    isOwner = index == 0
                )
            }
        }
    }
}
