/*
 * Draws one coupon as a card: a fixed-size badge on the left shows the currency label, price and
 * coupon name, and a rounded panel that starts under the badge's right edge shows the promotion
 * name, end date, a status icon, a dashed divider and a toggle arrow. Colours and the badge
 * background depend on one test, whether memberCouponStatus equals CouponsType.NEW.type. A single
 * remembered boolean drives both the arrow's rotation and an AnimatedVisibility that shows the
 * description under the card. Null text fields are shown as empty strings.
 */
package app.coupon.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.AppColors
import app.util.formatPriceTrimmed
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.data.type.CouponsType

@Composable
fun CouponItem(couponEntity: CouponEntity) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Declared without keys, so the expanded flag stays tied to this call site across
        // recompositions, even if a different couponEntity is passed in later. It is lost only
        // when the item leaves composition.
        val expanded = remember { mutableStateOf(false) }
        ConstraintLayout(
            modifier = Modifier.padding(top = 9.dp).fillMaxWidth(),
        ) {
            // 创建约束引用
            val (discount, bg) = createRefs()

            // The panel is pinned to the badge's top and bottom and uses fillToConstraints. Its
            // height therefore follows the badge's fixed 115dp, and its width runs from just
            // inside the badge to the parent's end.
            Row(
                modifier = Modifier.constrainAs(bg) {
                    // The negative margin pulls the panel's start 10dp left of the badge's end.
                    // The badge is declared later and so is drawn on top, which hides that 10dp
                    // strip of the panel.
                    start.linkTo(discount.end, margin = (-10).dp)
                    end.linkTo(parent.end)
                    top.linkTo(discount.top)
                    bottom.linkTo(discount.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.clip(RectangleShape)
                    .background(
                        color = AppColors.cardBackground, shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 9.dp,
                            bottomEnd = 9.dp,
                            bottomStart = 0.dp
                        )
                    ),
                horizontalArrangement = Arrangement.SpaceBetween, // 靠两边对齐
                verticalAlignment = Alignment.Top
            ) {
                // The 26dp start padding is the 10dp hidden under the badge plus 16dp of visible
                // inset. That leaves 16dp visible on both sides, matching the end padding.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 26.dp, end = 16.dp, top = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween, // 靠两边对齐
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the text column all the row width left after the status
                        // icon is measured. This keeps the icon at the far end even when the
                        // promotion name is long.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            val promotionName = couponEntity.promotionName ?: ""
                            Text(
                                text = promotionName,
                                color = if (couponEntity.memberCouponStatus == CouponsType.NEW.type) {
                                    AppColors.newCouponTitle
                                } else {
                                    AppColors.secondaryText
                                },
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            val endInfo = couponEntity.endDate ?: ""
                            Text(
                                text = endInfo,
                                modifier = Modifier.padding(top = 6.dp),
                                color = AppColors.secondaryText,
                                fontSize = 14.sp,
                            )
                        }
                        // CLOSED and EXPIRE share close_icon and USED gets used_icon. Any other
                        // status, NEW included, yields null and no icon is drawn.
                        val stateIcon =
                            if (couponEntity.memberCouponStatus == CouponsType.CLOSED.type || couponEntity.memberCouponStatus == CouponsType.EXPIRE.type) {
                                R.drawable.close_icon
                            } else if (couponEntity.memberCouponStatus == CouponsType.USED.type) {
                                R.drawable.used_icon
                            } else {
                                null
                            }
                        stateIcon?.let {
                            Image(
                                painter = painterResource(it),
                                contentDescription = null,
                            )
                        }
                    }

                    // The width and the 10-on/10-off dash intervals are in pixels, not dp, so the
                    // dash spacing looks denser on high-density screens.
                    val stroke = Stroke(
                        width = 2f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                    )
                    // drawRoundRect with default arguments covers the whole 1dp-high canvas with
                    // zero corner radius. Stroking that thin rectangle makes its top and bottom
                    // edges read as a single dashed line.
                    Canvas(
                        modifier = Modifier.fillMaxWidth().padding(top = 15.dp).height(1.dp)
                    ) {
                        drawRoundRect(color = AppColors.dashedDivider, style = stroke)
                    }
                    // weight(1f) lets this row take the vertical space left under the divider.
                    // CenterVertically then centres the label and arrow within that space.
                    Row(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.applicable_vehicles_type),
                            fontSize = 11.sp, color = AppColors.hintText
                        )
                        // The target flips between 0 and 180 degrees as expanded toggles. A tap
                        // animates the arrow over 100ms, so it points up while the description is
                        // shown.
                        val rotation by animateFloatAsState(
                            targetValue = if (expanded.value) 180f else 0f,
                            animationSpec = tween(
                                durationMillis = 100,
                                easing = FastOutLinearInEasing
                            )
                        )
                        // Because padding comes before clickable, the padding sits outside the
                        // tappable area. indication = null removes the ripple, and rotate comes
                        // last, so only the drawn arrow turns.
                        Image(
                            painter = painterResource(R.drawable.arrow_down_gray),
                            contentDescription = null,
                            modifier = Modifier.padding(
                                start = 10.dp, top = 4.dp, bottom = 4.dp
                            ).clickable(interactionSource = remember {
                                // The interaction source is remembered so that recomposition does
                                // not replace it with a fresh instance.
                                MutableInteractionSource()
                            }, indication = null, onClick = { expanded.value = !expanded.value })
                                .rotate(rotation)
                        )
                    }
                }
            }
            // The badge is pinned to the parent's top-start at 99x115dp. Its fixed height is what
            // the panel's top and bottom links stretch to. Placing it after the panel is what
            // makes it overlap the panel's hidden strip.
            Box(
                modifier = Modifier.width(99.dp).height(115.dp).constrainAs(discount) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            ) {
                // NEW coupons use amount_bg and every other status uses used_bg. This is the same
                // NEW test that picks the text colours below.
                Image(
                    painter = if (couponEntity.memberCouponStatus == CouponsType.NEW.type) {
                        painterResource(R.drawable.amount_bg)
                    } else {
                        painterResource(R.drawable.used_bg)
                    },
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // alignByBaseline overrides the row's CenterVertically for these two
                        // texts. The 21sp currency label and the 32sp amount then share one
                        // baseline rather than being centred on each other.
                        Text(
                            text = stringResource(R.string.RM),
                            modifier = Modifier.alignByBaseline(),
                            color = if (couponEntity.memberCouponStatus == CouponsType.NEW.type) {
                                AppColors.amountText
                            } else {
                                // Non-NEW badge text uses cardBackground, the same colour the
                                // panel uses as its fill.
                                AppColors.cardBackground
                            },
                            fontSize = 21.sp, fontWeight = FontWeight.SemiBold
                        )
                        // The amount passes through formatPriceTrimmed and is coloured by the same
                        // NEW test as the currency label.
                        Text(
                            text = formatPriceTrimmed(couponEntity.price),
                            modifier = Modifier.padding(start = 2.dp).alignByBaseline(),
                            color = if (couponEntity.memberCouponStatus == CouponsType.NEW.type) {
                                AppColors.amountText
                            } else {
                                AppColors.cardBackground
                            },
                            fontSize = 32.sp, fontWeight = FontWeight.SemiBold
                        )
                    }
                    // A null couponName becomes an empty string. maxLines and Ellipsis keep a long
                    // name from wrapping inside the fixed 99dp-wide badge.
                    val couponName = couponEntity.couponName ?: ""
                    Text(
                        text = couponName,
                        modifier = Modifier.padding(top = 1.dp),
                        color = if (couponEntity.memberCouponStatus == CouponsType.NEW.type) {
                            AppColors.amountText
                        } else {
                            AppColors.cardBackground
                        },
                        fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
                        maxLines = 1,           // 强制单行
                        overflow = TextOverflow.Ellipsis // 溢出时显示省略号
                    )
                }
            }
        }
        // The description is a sibling of the ConstraintLayout in the outer Column. Showing it
        // makes the whole item taller below the card instead of overlaying it, using
        // AnimatedVisibility's default enter and exit transitions.
        AnimatedVisibility(visible = expanded.value) {
            val couponDescription = couponEntity.couponDescription ?: ""
            // A null description is shown as empty text. The background fades vertically from
            // descriptionGradientStart into cardBackground, and only the bottom corners are
            // rounded by 9dp so the strip joins flat beneath the card.
            Text(
                text = couponDescription,
                modifier = Modifier.fillMaxWidth().clip(RectangleShape).background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            AppColors.descriptionGradientStart, AppColors.cardBackground
                        )
                    ), shape = RoundedCornerShape(
                        bottomEnd = 9.dp, bottomStart = 9.dp
                    )
                ).padding(start = 20.dp, end = 20.dp, top = 10.dp, bottom = 10.dp),
                color = AppColors.secondaryText,
                fontSize = 11.sp,
            )
        }
    }
}
