/*
 * Draws one card-style header row for a lazy list, with a fixed title on the left and a delivery
 * header on the right. The delivery header is shown only for a group-buy entity with status 1,
 * goods type 2 and a creator id equal to the current user's uid. Content is an extension on
 * LazyItemScope, so it can only be called inside a lazy list item block. The context and view
 * model are only passed on to the delivery header.
 */
package groupbuy.ui

import android.content.Context
import app.startup.CurrentUser
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belteNia.dcloud.data.bean.GroupBuyEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.GroupBuyViewModel
import theme.AppColors
import theme.AppShapes

class GroupBuyHeaderItem(val context: Context, val entity: GroupBuyEntity, val viewModel: GroupBuyViewModel) {
    @Composable
    fun LazyItemScope.Content() {

        // The first padding comes before the background, so it acts as an outer margin of 9dp at
        // the sides and 12dp at the top. The second padding comes after the background and insets
        // the content inside the card, with no bottom inset.
        Row(
            modifier = Modifier
                .padding(start = 9.dp, end = 9.dp, top = 12.dp)
                .fillMaxWidth()
                .background(
                    color = AppColors.cardBackground,
                    shape = AppShapes.cardShape,
                )
                .padding(start = 12.dp, end = 12.dp, top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "实时订单",
                color = AppColors.textTitle,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // All three must hold. If CurrentUser.userInfo() gives null, the right-hand side is the text "null".
            // A non-null value of another type makes the cast throw.
            val bShowPinDelivery = entity.pinTuanStatus == 1
                    && entity.pintuanGoodsType == 2
                    && entity.createId == (CurrentUser.userInfo())?.uid.toString()
            AnimatedVisibility(
                visible = bShowPinDelivery
            ) {
                // A new header object is built each time this block recomposes, and it is invoked
                // with the AnimatedVisibilityScope receiver.
                DeliveryInfoHeader(context, viewModel)(this)
            }
        }
    }
}
