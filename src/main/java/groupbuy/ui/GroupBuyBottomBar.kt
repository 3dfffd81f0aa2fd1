/*
 * Builds the bottom bar of the group-buy detail screen from the view model's detail, invite, cart
 * and price state. An invite card animates in above the bar while the invite reward is present and
 * above zero. The left side of the bar is one of two things. Only the creator of a started group
 * with goods type 2 gets a re-open button, which opens the address activity with the first SKU.
 * Everyone else gets a debounced cart badge followed by the total price. The right button's label
 * and enabled flag come from promotionStatus and pinTuanStatus, and its click goes to
 * confirmOrderClick.
 */
package groupbuy.ui

import android.content.Intent
import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.base.jetpackmvvm.base.BaseApp
import app.button.CircleBadge as BadgeIcon
import app.button.ShadowButton as Button
import groupbuy.ui.GroupBuySelectAction as ShoppingCartClickAction
import groupbuy.ui.InviteGroupBuyCard as InviteView
import kotlinx.coroutines.delay
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.state.GroupBuyViewModel
import belteNia.dcloud.data.type.GroupBuyStatus
import belteNia.dcloud.ui.activity.pick_address.DeliverAddressActivity
import app.goods.ui.priceText
import theme.AppColors.pageBackground
import theme.AppColors.accent
import theme.AppColors.white
import theme.AppColors.accentColor

/**
 * 拼团详情页面底部功能条
 */


val buttonWidth =
    ((Resources.getSystem().displayMetrics.widthPixels.toFloat() - BaseApp.mContext.resources.getDimension(
        R.dimen.dp_56
    ))
            / BaseApp.mContext.resources.displayMetrics.density + 0.5f)
        .toInt() / 2f
/**
 * Both buttons use buttonWidth, which is half the screen width minus the dp_56 dimension, in dp,
 * rounded before halving. For example, a 1080px-wide screen at density 3 with the dimension at
 * 168px gives (912/3 + 0.5).toInt() = 304, so each button is 152dp wide.
 */
@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    confirmOrderClick: () -> Unit,
    model: GroupBuyViewModel = hiltViewModel()
) {
    val mGroupBuyDetail = model.mGroupBuyDetail.value
    val context = LocalContext.current
    val mInviteEntity = model.mInviteEntity.collectAsState().value

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = pageBackground)
    ) {
        val reward = mInviteEntity.rewardPrice

        AnimatedVisibility(
            !reward.isNullOrBlank()
                    && reward.toDouble() > 0
        ) {
            InviteView(mInviteEntity)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = white)
                .padding(bottom = 4.dp)
                .height(48.dp)
                .padding(start = 20.dp, top = 2.dp, end = 20.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {


            // All four conditions must hold: a creator id exists, goods type is 2, the promotion
            // has started, and the creator id equals the current user's uid as text. If there is
            // no user, the uid becomes the string "null".
            if (!mGroupBuyDetail.createId.isNullOrBlank()
                &&
                mGroupBuyDetail.pintuanGoodsType == 2
                &&
                mGroupBuyDetail.promotionStatus == GroupBuyStatus.START.type
                && mGroupBuyDetail.createId == (app.startup.CurrentUser.userInfo())?.uid.toString()
            ) {
                Button(
                    modifier = Modifier
                        .size(buttonWidth.dp, 38.dp),
                    text = "再次开团",
                    enabled = true,
                    fontWeight = FontWeight. SemiBold,
                    backgroundColor = Color(0xFFFFE9E1),
                    borderColor = Color(0xFFFFE9E1),
                    textColor = accentColor,
                ) {
                    // Only the SKU at index 0 is sent. An empty list starts no activity.
                    model.mGroupBuyDetail.value.promotionGoodsVOList.forEachIndexed { index, sku ->
                        if (index == 0) {
                            val intent =
                                Intent(context, DeliverAddressActivity::class.java)
                            //拼团跳转时传的参数
                            intent.putExtra("is_open_group_buy", true)
                            // A non-blank oldPintuanId is sent in place of the detail's own id.
                            if (!model.mGroupBuyDetail.value.oldPintuanId.isNullOrBlank()){
                                intent.putExtra("group_buy_id", model.mGroupBuyDetail.value.oldPintuanId)
                            }else{
                                intent.putExtra("group_buy_id", model.mGroupBuyDetail.value.id)
                            }
                            // This sets the count to 1 on the list's own SKU object, then packs it
                            // as a one-item parcelable list.
                            sku.userBuyCount = 1
                            intent.putParcelableArrayListExtra(
                                "goods_detail_data", arrayListOf(sku)
                            )
                            context.startActivity(intent)
                        }
                    }
                }
            } else {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BadgeIcon(
                        // 点击防抖：上一次点击结束后才允许下次点击
                        Modifier.composed {
                            // The flag is remembered per composed modifier. While it is true, the
                            // clickable is disabled.
                            val toggleStateClick = remember { mutableStateOf(false) }
                            // The effect is keyed on the flag. Once the flag is true, it waits 300
                            // ms and resets it, which re-enables the badge. When the flag is
                            // false, it does nothing.
                            LaunchedEffect(toggleStateClick.value) {
                                if (toggleStateClick.value) {
                                    delay(300L)
                                    toggleStateClick.value = false
                                }
                            }

                            // The clickable shows no ripple. Clicks go to ShoppingCartClickAction,
                            // built with the debounce flag and the model.
                            Modifier.clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                enabled = !toggleStateClick.value,
                                onClick = ShoppingCartClickAction(toggleStateClick, model)
                            )
                        },
                        R.mipmap.shopping_cart_icon,
                        model.shoppingCartCount.value
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                    priceText(
                        priceStr = model.totalPrice.value,
                        decimalSize = 14.sp,
                        symbolSize = 16.sp,
                        integerSize = 26.sp,
                        color = accent
                    )
                }
            }


            // The defaults are the label 已成团 and a disabled button. The when below changes them
            // per promotionStatus.
            var btnText = "已成团"
            var enable = false
            when (mGroupBuyDetail.promotionStatus) {
                // An ended or closed group shows 已结束, except goods type 2 with pinTuanStatus 1,
                // which keeps the default label.
                GroupBuyStatus.END.type, GroupBuyStatus.CLOSE.type -> {
                    if (mGroupBuyDetail.pintuanGoodsType != 2 || mGroupBuyDetail.pinTuanStatus != 1)
                        btnText = "已结束"
                }

                GroupBuyStatus.NEW.type -> {
                    btnText = "即将开始"
                }

                // A started group becomes an enabled 参与拼团 button unless it is goods type 2 with
                // pinTuanStatus 1. For example, type 1 gives an enabled join button, while type 2
                // with status 1 stays disabled as 已成团.
                GroupBuyStatus.START.type -> {
                    if (mGroupBuyDetail.pintuanGoodsType != 2 || mGroupBuyDetail.pinTuanStatus != 1) {
                        btnText = "参与拼团"
                        enable = true
                    }
                }

                else -> {
                    btnText = "已结束"
                }
            }
            Button(
                modifier = Modifier
                    .size(buttonWidth.dp, 38.dp),
                text = btnText,
                enabled = enable,
                fontWeight = FontWeight. SemiBold,
                buttonHeight = 38.dp
            ) {
                confirmOrderClick.invoke()
            }
        }
    }
}
