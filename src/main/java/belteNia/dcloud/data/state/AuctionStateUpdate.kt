/*
 * Applies a loaded post detail to the view model. For auction posts it refreshes the current bid
 * price, and forbids comments while the auction is ongoing. It then stores the detail, its time
 * status and, for participation status 1, the joined flag.
 */
package belteNia.dcloud.data.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.type.PublishType
import belteNia.dcloud.data.type.StatusType

/**
 * 通用 拍卖数据检测, 更新竞拍价格, 初始化 正在竞拍状态, 并更新帖子详情
 */


fun PostDetailViewModel.auctionStateUpdate(detailData: CommunityDetailEntity) {
    viewModelScope.launch {
        if (detailData.type == PublishType.Auction.type) {
            //刷新竞拍价格信息
            if (!detailData.price.isNullOrBlank()) {
                mAuctionCurrentPrice.value = detailData.price!!.toDouble()
            }
            if (detailData.timeStatus == StatusType.Going.type) {
                mAuctionCommentForbidden.value = true
            }
        }

        mCommunityDetail.value = detailData

        /* 活动状态检测*/
        mAuctionTimeStatusState.value = detailData.timeStatus

        // 获取活动参与状态
        if (detailData.participateActivityStatus == 1) {
            // These flags are only ever set to true here, so a later detail never clears an
            // earlier true value.
            mActivityJoinedStatus.value = true
        }
    }
}
