/*
 * Renders a coupon picker for a bottom drawer. CouponDrawer loads coupons once through
 * queryCoupon, lists them with CouponItem and commits the choice when confirm is pressed. Both
 * composables get PayViewModel from hiltViewModel by default, so under the same owner they share
 * goodsCanUseCouponList, selectedCouponId and selectedCouponEntity. Tapping a card only changes
 * selectedCouponId; selectedCouponEntity is set only on confirm, by matching that id against the
 * list. Cards with useStatus 1 are clickable and use active colors, while any other status gets
 * disabled colors and no click handling.
 */
package app.coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.StringResButton
import app.util.formatPriceTrimmed
import kotlinx.coroutines.launch
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.data.state.PayViewModel
import theme.AppColors

/**
 * 显示单个优惠券项目的可组合函数。
 *
 * 该函数渲染一个优惠券卡片，显示宣传详情，例如名称、有效期和折扣。
 * 卡片的样式和行为根据券的使用状态而有所不同。点击券卡片时，
 * 如果它处于“可用”状态 (`useStatus == 1`)，则选择或取消选择它。
 *
 * @param index 要显示的优惠券在列表中的索引。
 */
@Composable
fun CouponItem(
    index: Int,
    model: PayViewModel = hiltViewModel(),
) {
    // index must be within goodsCanUseCouponList; the drawer passes indices from 0 until the
    // list's size, so each card reads its own coupon.
    val coupon = model.goodsCanUseCouponList[index]
    ConstraintLayout(
        modifier = Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .fillMaxWidth()
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                enabled = coupon.useStatus == 1
            ) {
                // Tapping the selected coupon clears the selection to the empty string, and
                // tapping another coupon replaces it, so at most one id is held. A coupon whose
                // couponId is null stores the empty string, the same value used for no selection.
                if (model.selectedCouponId.value == coupon.couponId) {
                    model.selectedCouponId.value = ""
                } else {
                    model.selectedCouponId.value = coupon.couponId ?: ""
                }
            }
            .height(115.dp)
    ) {
        // mask is the fixed-width piece on the left, and card is the card body constrained against
        // it.
        val (mask, card) = createRefs()
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(card) {
                    // The -10dp margin starts the card 10dp before the mask's right edge. The mask
                    // is declared later, so it is drawn on top and covers that strip of the card.
                    start.linkTo(mask.end, margin = (-10).dp)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the card from the overlapped mask edge to the
                    // parent end, and over the full 115dp height set on the ConstraintLayout.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(RectangleShape)
                .background(
                    color = if (coupon.useStatus == 1) {
                        AppColors.cardBackground
                    } else AppColors.cardBackgroundDisabled,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        bottomStart = 0.dp,
                        topEnd = 9.dp,
                        bottomEnd = 9.dp,
                    )
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A 26dp start padding keeps the name and date clear of the 10dp strip hidden under
            // the mask.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(start = 26.dp)
            ) {
                Text(
                    text = coupon.promotionName ?: "", fontSize = 16.sp,
                    color = if (coupon.useStatus == 1) {
                        AppColors.textPrimary
                    } else AppColors.textSecondary,
                    fontWeight = FontWeight.SemiBold
                )

                Text(
                    text = coupon.endDate ?: "", fontSize = 14.sp,
                    color = AppColors.textSecondary,
                    modifier = Modifier.padding(top = 6.dp)
                )
            }

            Box(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(24.dp)
            ) {
                // The expired check comes first, so useStatus 0 shows coupon_expire even when its
                // id matches the selection. For any other status the icon follows
                // selectedCouponId, including a status such as 2 that cannot be tapped.
                Image(
                    painter = painterResource(
                        if (coupon.useStatus == 0) R.drawable.coupon_expire
                        else if (coupon.couponId == model.selectedCouponId.value) R.drawable.check_sel
                        else R.drawable.check_unsel
                    ),
                    contentDescription = null
                )
            }
        }

        // The mask has a fixed width of 99dp and spans the full height, pinned to the parent
        // start. Its end is the anchor that the card links to.
        Box(
            modifier = Modifier
                .width(99.dp)
                .fillMaxHeight()
                .constrainAs(mask) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            // ContentScale.Fit keeps the drawable's aspect ratio inside the 99dp by 115dp box, and
            // the drawable swaps to the second mask when the coupon is not usable.
            Image(
                painter = painterResource(
                    id = if (coupon.useStatus == 1) {
                        R.drawable.coupon_item_vector_mask
                    } else R.drawable.coupon_item_vector_mask_2,
                ),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                // Both texts use alignByBaseline, so the 21sp unit and the 32sp amount sit on one
                // baseline rather than being centered on each other.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.price_unit), fontSize = 21.sp,
                        color = if (coupon.useStatus == 1) {
                            AppColors.highlight
                        } else AppColors.highlightDisabled,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.alignByBaseline()
                    )
                    Text(
                        text = formatPriceTrimmed(coupon.price), fontSize = 32.sp,
                        color = if (coupon.useStatus == 1) {
                            AppColors.highlight
                        } else AppColors.highlightDisabled,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .alignByBaseline()

                    )
                }
                // One line with an ellipsis stops a long coupon name from growing past the fixed
                // 99dp mask.
                Text(
                    text = coupon.couponName ?: "", fontSize = 12.sp,
                    color = if (coupon.useStatus == 1) {
                        AppColors.highlight
                    } else AppColors.highlightDisabled,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 1.dp)
                )
            }
        }
    }
}

/**
 * 视图操作抽屉中的优惠券列表。
 *
 * 此可组合函数显示用户可用的优惠券列表。用户可以选择一张优惠券，
 * 确认后该券被设为选中的优惠券。
 *
 * @param drawerState 抽屉的状态。
 */
@Composable
fun CouponDrawer(
    drawerState: BottomDrawerState,
    model: PayViewModel = hiltViewModel()
) {
    // The Unit key runs queryCoupon once when the drawer enters composition and not on
    // recomposition. It runs again only if the drawer leaves composition and comes back.
    LaunchedEffect(key1 = Unit, block = { model.queryCoupon() })
    // The scope is tied to this composition and lets click callbacks call the suspending
    // drawerState.close().
    val coroutineScope = rememberCoroutineScope()
    // The drawer is at most 75% of the available height. The inner column has weight 1f and takes
    // what the confirm button leaves, so a long list scrolls while the button stays at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            // The 20dp end padding insets the close icon, and the title stays centered over the
            // full width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 16.dp, end = 20.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.select_coupon),
                    fontSize = 18.sp,
                    color = AppColors.textTitle,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.align(Alignment.Center)
                )
                Image(
                    painter = painterResource(id = R.drawable.close_use_ticket),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // close() suspends while the drawer animates, so it is launched rather
                            // than called directly. Closing here leaves selectedCouponEntity
                            // unchanged, even if the selection was toggled.
                            coroutineScope.launch {
                                drawerState.close()
                            }
                        },
                )
            }

            // The item count is read from goodsCanUseCouponList.size, and each CouponItem looks up
            // its own coupon by index.
            LazyColumn(
                modifier = Modifier.padding(top = 4.dp),
                content = {
                    items(model.goodsCanUseCouponList.size) {
                        CouponItem(index = it)
                    }
                }
            )
        }

        // Confirm first resets selectedCouponEntity to a new CouponEntity, then scans the list for
        // the selected id. If the selection was cleared to the empty string and no coupon id
        // equals it, the default entity stays in place.
        StringResButton(
            textRes = R.string.confirm,
            modifier = Modifier.padding(bottom = 50.dp),
            buttonHeight = 38.dp,
            fontSize = 14.sp,
            onClick = {
                model.selectedCouponEntity.value = CouponEntity()
                model.goodsCanUseCouponList.forEach {
                    // forEach does not stop at the first match, so if two coupons share the
                    // selected id, the later one in the list is kept.
                    if (model.selectedCouponId.value == it.couponId) {
                        model.selectedCouponEntity.value = it
                    }
                }
                coroutineScope.launch {
                    // The drawer closes only after the entity is assigned, so whatever reads
                    // selectedCouponEntity already sees the confirmed coupon while the drawer
                    // animates away.
                    drawerState.close()
                }
            }
        )
    }
}
