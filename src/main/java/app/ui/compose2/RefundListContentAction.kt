package app.ui.compose2

import androidx.compose.runtime.Composer
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.ui.activity.RefundListActivity

class RefundListContentAction(val activity: RefundListActivity, val orderItem: OrderItemEntity,val flags :Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Delegates to refundItem with the lowest bit of flags set.
        RefundListActivity.refundItem(activity,orderItem,composer,flags or 1)
    }
}
