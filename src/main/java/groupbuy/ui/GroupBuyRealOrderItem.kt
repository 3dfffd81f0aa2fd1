/*
 * Renders one order as a lazy-list item through RealOrderCard, numbering it downward from the view
 * model's total.
 */
package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import belteNia.dcloud.data.state.GroupBuyViewModel

class GroupBuyRealOrderItem(val viewModel: GroupBuyViewModel, val index: Int, val order: GroupBuyRealOrder) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // With a total of 10, index 0 passes 10 and index 9 passes 1.
        RealOrderCard(
            viewModel.mRealTimeTotalCount.value - index,
            order
        )
    }
}
