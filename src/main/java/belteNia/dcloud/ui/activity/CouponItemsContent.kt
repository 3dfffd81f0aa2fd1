/*
 * Renders the coupon at the given index of CouponsActivity's view-model list as a CouponItem; the
 * index must lie within mCouponList.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.coupon.ui.CouponItem

class CouponItemsContent(private val activity: CouponsActivity) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        CouponItem(
            activity.viewModel.mCouponList[index]
        )
    }
}
