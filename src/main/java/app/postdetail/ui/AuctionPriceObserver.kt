/*
 * Lifecycle observer that copies the current top auction price into a Compose state each time the
 * owner reaches ON_START. It takes the price from the first paged entry when the list has items,
 * and otherwise from the view model's stored current price.
 */
package app.postdetail.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.LazyPagingItems
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel

/**
 * 监听页面生命周期变化的观察者
 * 当页面重新显示时(ON_START),自动刷新拍卖最高价数据
 */
class AuctionPriceObserver(
    private val userPrice: MutableState<Double>,
    private val auctionList: LazyPagingItems<AuctionPriceDetailEntity>,
    private val viewModel: PostDetailViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // 重新计算最高价(从第一页获取)
                if (auctionList.itemCount > 0) {
                    // When the first entry's price is null or not numeric, userPrice keeps its
                    // previous value.
                    val firstItem = auctionList[0]
                    // 使用 ?.let 避免智能类型转换错误
                    firstItem!!.price?.toDoubleOrNull()?.let { price ->
                        userPrice.value = price
                    }
                } else {
                    // 如果列表为空，使用 ViewModel 中的当前价格
                    userPrice.value = viewModel.mAuctionCurrentPrice.value
                }
            }
            else -> {}
        }
    }
}
