/*
 * Posts the home coupon list only when the receive status is 1 and the list holds at least one
 * coupon. Otherwise nothing is posted.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.CouponListEntity

class CouponReceivePost(
    private val couponList: CouponListEntity,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        if (couponList.receiveStatus == 1 && couponList.list.size > 0) {
            viewModel.mHomeCoupon.postValue(couponList.list)
        }
    }
}
