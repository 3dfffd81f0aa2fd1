package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import belteNia.dcloud.data.bean.GroupBuyRealOrder
import belteNia.dcloud.data.state.GroupBuyViewModel

class GroupBuyRealOrderItem(val viewModel: GroupBuyViewModel, val index: Int, val order: GroupBuyRealOrder) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, i: Int) {
        // The body runs unless the masked flags equal 16 and the composer is skipping; then the
        // previous output is kept.
        if (i and 81 != 16 || !composer.skipping) {
            // The number counts down from the total. With a count of 10, index 0 shows 10 and
            // index 9 shows 1.
            GroupBuyOrderCard.RealOrderCard(
                viewModel.mRealTimeTotalCount.value - index,
                order,
                composer,
                64
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
