package app.pay.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import belteNia.dcloud.data.bean.OrderItemEntity
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.data.type.GroupBuyStatus
import belteNia.dcloud.data.type.OrderStatus

@Composable
fun OrderListScreen(model: OrderListViewModel = hiltViewModel()) {
    val orderDetail: OrderItemEntity = model.orderDetailEntity.value
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (orderDetail.orderType == 3) {
            // The card shows only when a promotion exists, has started, has time left and the
            // order is still UnSend.
            if (orderDetail.promotionVO != null && orderDetail.promotionVO!!.promotionStatus == GroupBuyStatus.START.type && orderDetail.promotionVO!!.totalTime > 0) {
                if (orderDetail.orderStatus == OrderStatus.UnSend.type) {
                    // This is called from composition, so it runs again on every recomposition
                    // while these conditions hold.
                    model.startOrderListTimer()
                    OrderItemCard(orderDetail)
                }
            }
            // Shown for every type 3 order, whether or not the promotion card appears.
            addressSection()
        } else {
            val userMemberAddress = model.orderDetailEntity.value.userMemberAddress
            // Other order types show nothing here when no member address is set.
            if (userMemberAddress != null) {
                MyAddressItem(item = userMemberAddress, selectMode = false)
            }
        }
        OrderDetailContent()
        OrderTimeInfo()
        Spacer(modifier = Modifier.height(30.dp))
    }

}
