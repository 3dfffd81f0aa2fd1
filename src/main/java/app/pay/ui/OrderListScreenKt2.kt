/*
 * Builds the order-detail body from the orderDetailEntity held by OrderListViewModel. When the
 * entity has an address, a card shows the latest logistics entry and the address, but only if the
 * order is not type 3, or is type 3 with a promotion whose pickType is 1. Tapping the card's top
 * row opens LogisticsActivity, passing the order number and the first item's image. Below the
 * card, a column always shows the detail content and the time info, and adds addressSection for
 * type 3 orders.
 */
package app.pay.ui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.PaddedDivider
import belteNia.dcloud.data.bean.OrderItem
import belteNia.dcloud.data.state.OrderListViewModel
import belteNia.dcloud.ui.activity.LogisticsActivity
import theme.AppColors.textPrimary as ColorBlack
import theme.AppColors.link as ColorBlue
import theme.AppColors.textHint as ColorGray
import belteNia.dcloud.R

@Composable
fun OrderList(model: OrderListViewModel = hiltViewModel()) {
    val context = LocalContext.current

    val promotionVO = model.orderDetailEntity.value.promotionVO
    val orderDetailEntity = model.orderDetailEntity.value
    val userAddress = orderDetailEntity.userMemberAddress
    // For example, orderType 3 with a null promotionVO hides the card, while orderType 1 with a
    // non-null address shows it. A null address hides the card whatever the type.
    if (userAddress != null && (orderDetailEntity.orderType != 3 || (promotionVO != null && promotionVO.pickType == 1))) {

        Column(
            modifier = Modifier
                .padding(start = 9.dp, end = 9.dp, top = 12.dp)
                .clip(RectangleShape)
                .background(
                    color = ColorBlue,
                    shape = RoundedCornerShape(9.dp)
                )
                .padding(12.dp), verticalArrangement = Arrangement.Top
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = remember {
                    // Remembering the interaction source keeps it across recompositions, and
                    // indication = null means a tap shows no ripple.
                    MutableInteractionSource()
                }, indication = null, onClick = {
                    val intent = Intent(context, LogisticsActivity::class.java)
                    val orderDetailEntity = model.orderDetailEntity.value
                    val image = orderDetailEntity.orderItemList
                    if (image != null && image.size > 0) {
                        // Only the first item's image is sent. When the list is null or empty, the
                        // "pic_data" extra is left out and only "order_sn" is added.
                        val item: OrderItem = image[0]
                        intent.putExtra("pic_data", item.skuImage)
                    }
                    intent.putExtra("order_sn", orderDetailEntity.orderSn)
                    context.startActivity(intent)
                }), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Row(verticalAlignment = Alignment.CenterVertically) {

                    Image(painter = painterResource(id = R.mipmap.logistics_icon), contentDescription = null)
                    // With the Unit key, getLogisticInfo runs once when this row enters
                    // composition, not on each recomposition. Because it sits inside the card's
                    // condition, it never runs while the card is hidden.
                    LaunchedEffect(Unit) {
                        model.getLogisticInfo()
                    }
                    Column(
                        modifier = Modifier.padding(start = 10.dp)
                    ) {
                        // Shows the latest logistics action text, with the acceptTime of the
                        // recent logistic info below it.
                        Text(model.recentLogisticAction.value, color = ColorBlack, fontSize = 16.sp, fontWeight = FontWeight.W500)
                        Text(text = model.recentLogisticInfo.value.acceptTime, color = ColorGray, modifier = Modifier.padding(top = 3.dp), fontSize = 13.sp)
                    }
                }

                Image(painter = painterResource(id = R.mipmap.logistics_arrow), contentDescription = null)
            }
            Spacer(modifier = Modifier.height(12.dp))
            PaddedDivider(thickness = 1.dp)
            Spacer(modifier = Modifier.height(12.dp))
            // The address comes from the entity read at the top, so it is known to be non-null
            // here.
            UserAddressCard(userAddress = userAddress, isDefaultAddress = false)
        }
    }

    Column(
        modifier = Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.Top
    ) {
        // A type 3 order whose promotion has pickType 1 gets both the card above and this section.
        if (orderDetailEntity.orderType == 3){
            addressSection()
        }
        OrderDetailContent()
        OrderTimeInfo()
        Spacer(modifier = Modifier.height(30.dp))
    }
}
