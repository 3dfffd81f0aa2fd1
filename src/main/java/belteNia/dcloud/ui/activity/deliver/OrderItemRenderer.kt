/*
 * Renders one paged order by calling the activity's OrderItemCard. A null slot, which Paging
 * yields for a placeholder not yet loaded, renders nothing.
 */
package belteNia.dcloud.ui.activity.deliver

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.GroupBuyRealOrder

/**
 * 订购记录 Paging 列表项渲染， order 不为空时显示订单卡片
 */
internal class OrderItemRenderer(private val activity: DeliverRecordActivity) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, order: GroupBuyRealOrder?) {
        order?.let {
            activity.OrderItemCard(it)
        }
    }
}
