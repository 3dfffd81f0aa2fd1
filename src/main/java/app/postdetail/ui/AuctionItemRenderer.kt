/*
 * Draws one paged auction entry as a price card inside a lazy list, called with the entry's index
 * and value.
 */
package app.postdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity

/**
 * 拍卖项渲染器
 * 封装拍卖卡片的渲染逻辑
 */
class AuctionItemRenderer(
    private val auctionList: LazyPagingItems<AuctionPriceDetailEntity>
) {
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
        item: AuctionPriceDetailEntity?
    ) {
        // A null entry draws nothing; showDivider holds only at the last index, e.g. index 4 of 5
        // items.
        item?.let {
            AuctionPriceCard(
                showPrice = true,
                showDivider = index == auctionList.itemCount - 1,
                data = it
            )
        }
    }
}
