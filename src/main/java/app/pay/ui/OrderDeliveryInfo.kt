/*
 * Renders the delivery or pickup block of an order detail screen from the order detail entity held
 * by OrderListViewModel. addressSection chooses a layout: pickupSection when
 * promotionVO.pintuanGoodsType is 2, OrderAddressSection when pickType is set and not 1, and
 * otherwise a UserAddressCard. pickupSection shows contactCard when the head contact is the
 * signed-in user. Otherwise it shows pickup labels, the head contact with a call action, and the
 * receiving contact. Every composable here takes its view model from hiltViewModel() by default,
 * so callers under the same owner share one instance.
 */
package app.pay.ui

import app.startup.CurrentUser
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.ContactItem
import belteNia.dcloud.data.bean.UserAddress
import belteNia.dcloud.data.bean.UserContactItem
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.OrderListViewModel
import theme.AppColors
import theme.AppShapes
import belteNia.dcloud.R

@Composable
fun addressSection(model: OrderListViewModel = hiltViewModel()) {
    val orderDetailEntity = model.orderDetailEntity.value
    val pintuanGoodsType = orderDetailEntity.promotionVO?.pintuanGoodsType
    // The pintuanGoodsType check wins over pickType; a null promotionVO skips both checks and ends
    // in the address card branch.
    if (pintuanGoodsType == 2)
        pickupSection()
    else if (orderDetailEntity.promotionVO?.pickType.let { it != null && it != 1 })
        OrderAddressSection()
    else {
        // When the order's own full address is null or blank, the member address is used instead;
        // if that is also null, nothing is drawn.
        if (orderDetailEntity.userAddressFullAddress.isNullOrBlank()) {
            orderDetailEntity.userMemberAddress?.let { address -> UserAddressCard(address, false) }
        } else {
            // Builds a card model from the order-level mobile, userName and full address, so the
            // card shows what was stored on the order.
            UserAddressCard(
                UserAddress(
                    mobile = orderDetailEntity.mobile,
                    name = orderDetailEntity.userName,
                    userAddressFullAddress = orderDetailEntity.userAddressFullAddress
                ),
                false
            )
        }
    }
}

@Composable
fun pickupSection(model: OrderListViewModel = hiltViewModel()) {
    // Nothing is drawn without promotion data.
    val promotionVO = model.orderDetailEntity.value.promotionVO ?: return
    val headContact = model.orderDetailEntity.value.headUserContactItem
    val contact = model.orderDetailEntity.value.userContactItem

    Column(
        modifier = Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .fillMaxWidth()
            .background(AppColors.surface, AppShapes.card)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The signed-in user is the group leader of this order
        if (((CurrentUser.userInfo())?.uid ?: 0L) == (headContact?.userId ?: 0L) && (headContact?.userId ?: 0L) != 0L) {
            headContact?.let { item -> contactCard(item) }
        } else {
            // A pickType of 2 selects one label pair for this Text and the next; any other value
            // selects the other pair.
            Text(
                text = if (promotionVO.pickType == 2) "\u56e2\u957f\u914d\u9001"
                else "\u90bb\u91cc\u81ea\u63d0",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = AppColors.textPrimary
            )
            // A null pickAddress leaves the label with an empty suffix.
            Text(
                text = if (promotionVO.pickType == 2)
                    "\u914d\u9001\u8303\u56f4\uff1a${promotionVO.pickAddress ?: ""}"
                else "\u90bb\u91cc\u81ea\u63d0\uff1a${promotionVO.pickAddress ?: ""}",
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 3.dp),
                color = AppColors.textSecondary
            )
            // The head row appears only when a head contact exists. A null name or mobile shows as
            // empty text, and ContactItem then gets an empty phone.
            headContact?.let { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "\u56e2\u957f\uff1a${item.userName ?: ""}",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = AppColors.textPrimary
                    )
                    ContactItem(
                        ic = painterResource(id = R.drawable.ic_phone),
                        phone = item.mobile ?: "",
                        text = "\u8054\u7cfb\u56e2\u957f"
                    )
                }
            }
            // The receiver line is drawn only when the order has a userContactItem.
            contact?.let { item ->
                Text(
                    text = "\u6536\u8d27\u4eba\uff1a${item.userName ?: ""} ${item.mobile ?: ""}",
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
fun contactCard(userContactItem: UserContactItem) {
    // Shows one contact as an avatar beside its name and mobile, with the address below; null
    // fields render as empty text.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(id = R.drawable.ic_contact_head), contentDescription = null)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // alignByBaseline on both Texts lines up the 18sp name and the 14sp mobile on a
                // shared text baseline instead of their top edges.
                Text(
                    userContactItem.userName ?: "",
                    modifier = Modifier.alignByBaseline(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    color = AppColors.textEmphasis,
                )
                Text(
                    userContactItem.mobile ?: "",
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 6.dp),
                    color = AppColors.textEmphasis,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Text(
                userContactItem.address ?: "",
                modifier = Modifier.padding(top = 2.dp),
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )
        }
    }
}
