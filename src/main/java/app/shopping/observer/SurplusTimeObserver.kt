/*
 * Counts down the group-buy timers on each tick. The emitted value is ignored. Each item waiting
 * to start loses elapsedTime plus 1000 ms from surplusTime, and each running item loses the same
 * from totalTime. When the time left is too small to subtract, the item moves to the next status.
 * Every changed row is redrawn.
 */
package app.shopping.observer

import androidx.lifecycle.Observer
import belteNia.dcloud.ui.fragment.shopping.ShoppingChannelFragment
import belteNia.dcloud.data.bean.GroupByDetailData
import logging.Logger2

/**
 * 团购剩余时间修改观察者
 * @param fragment ShoppingChannelFragment
 */
class SurplusTimeObserver(private val fragment: ShoppingChannelFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // Does nothing when the list is empty or the countdown is disabled. elapsedTime is then
        // also kept.
        if (fragment.groupAdapter().items.isNotEmpty() && fragment.countDownEnabled) {
            fragment.groupAdapter().items.forEachIndexed { index, groupByDetailData ->
                // 状态 0：等待开始，1：进行中，2：已结束
                if (groupByDetailData.promotionStatus == 0) {
                    groupByDetailData.surplusTime?.let {
                        // For example, with surplusTime 5000 and elapsedTime 500, 1500 is
                        // subtracted, leaving 3500. At 1200 the item becomes running instead, and
                        // its surplusTime is left as it was.
                        if (it > (fragment.elapsedTime + 1000L)) {
                            groupByDetailData.surplusTime = it - (fragment.elapsedTime + 1000L)
                        } else {
                            groupByDetailData.promotionStatus = 1
                        }
                        Logger2.log("surplusTime---------->$index")
                        fragment.groupAdapter().notifyItemChanged(index)
                    }
                } else if (groupByDetailData.promotionStatus == 1) {
                    groupByDetailData.totalTime?.let {
                        if (it > (fragment.elapsedTime + 1000L)) {
                            groupByDetailData.totalTime = it - (fragment.elapsedTime + 1000L)
                        } else {
                            groupByDetailData.promotionStatus = 2
                        }
                        Logger2.log("totalTime---------->$index")
                        fragment.groupAdapter().notifyItemChanged(index)
                    }
                }
            }
            // Reset after each pass, so the next tick subtracts only the time gathered since this
            // one.
            fragment.elapsedTime = 0
        }
    }
}
