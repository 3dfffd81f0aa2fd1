package belteNia.dcloud.ui.activity.deliver

import belteNia.dcloud.data.bean.GroupBuyRealOrder

/**
 * 订购记录 Paging key 函数， 返回 index 和 buyTime 以冒号拼接的字符串
 */
internal object OrderKeyFunction {
    operator fun invoke(index: Int, order: GroupBuyRealOrder): String {
        // Index 3 with buyTime T gives the key "3:T"; the index keeps repeated buyTimes apart.
        return "$index:${order.buyTime}"
    }
}
