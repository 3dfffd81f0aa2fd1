/*
 * A zero-argument callback that asks the view model to receive the coupon it captured.
 */
package groupbuy.ui

import kotlin.jvm.internal.Lambda
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.data.state.GroupBuyViewModel

/**
 * 领取优惠券
 */
class ReceiveCouponAction(val coupon: CouponEntity, val viewModel: GroupBuyViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A null id is sent as "".
        viewModel.receiveCoupon(coupon.id ?: "")
    }
}
