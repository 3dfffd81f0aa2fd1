package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.data.state.GroupBuyViewModel

// 优惠券项内容实现
fun CouponItemContent(coupon: CouponEntity, viewModel: GroupBuyViewModel): @Composable LazyItemScope.() -> Unit = {
    CouponCard(couponEntity = coupon, onClick = ReceiveCouponAction(coupon, viewModel))
}
