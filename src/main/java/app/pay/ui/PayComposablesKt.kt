/*
 * Renders a checkout summary for a payment screen in Compose. CheckoutBar shows an optional
 * pick-up time, the SKU rows, the price lines and a coupon line that opens a bottom drawer, all
 * read from a PayViewModel. SkuList draws one row per entry of the model's mSkuList and, when
 * editable, lets the user change each entry's userBuyCount with minus and plus buttons. On every
 * composition CheckoutBar sums those counts into discountPrePrice, subtracts the selected coupon
 * and any invite reduction, and writes the results back into the model so the rows below show
 * fresh totals. SummaryRow is the label-and-value line used for the price rows.
 */
package app.pay.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import ui.image.ImageComposables.loadImage as loadBitmap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import belteNia.dcloud.data.state.PayViewModel
import theme.AppColors.accent as ColorAccent
import theme.AppColors.surface as ColorSurface
import theme.AppColors.textHint as ColorTextHint
import theme.AppColors.textPrimary as ColorTextPrimary
import theme.AppColors.textSecondary as ColorTextSecondary
import app.util.formatPriceTrimmed
import belteNia.dcloud.R

/**
 * Puts the label at the left edge and the value at the right edge, 16dp below the previous
 * element. Only the value's size, weight and colour can be changed; the label is always 14sp
 * primary text.
 */
@Composable
fun SummaryRow(
    label: String,
    value: String,
    valueFontSize: TextUnit = 14.sp,
    valueFontWeight: FontWeight = FontWeight.Medium,
    valueColor: Color = ColorTextPrimary
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            color = ColorTextPrimary,
            fontSize = 14.sp
        )
        Text(
            text = value,
            color = valueColor,
            fontSize = valueFontSize,
            fontWeight = valueFontWeight,
        )
    }
}

/**
 * Both this function and SkuList take hiltViewModel() by default, which returns one instance per
 * ViewModelStoreOwner. Called from the same screen, the counts SkuList edits are therefore the
 * ones summed here. The caller owns drawerState and the drawer's content; this bar only opens it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CheckoutBar(
    editable: Boolean = true,
    drawerState: BottomDrawerState,
    model: PayViewModel = hiltViewModel(),
) {
    // This scope is tied to the composition and is needed because drawerState.open() is a suspend
    // call made from a click handler.
    val coroutine = rememberCoroutineScope()
    // Counts the coupon entries whose useStatus equals 1. Zero disables the coupon row's click and
    // switches its text to the no-coupon hint.
    val count = model.goodsCanUseCouponList.count {
        it.useStatus == 1
    }
    Column(
        modifier = Modifier
            .padding(start = 9.dp, top = 12.dp, end = 9.dp)
            .fillMaxWidth()
            .clip(RectangleShape)
            .background(color = ColorSurface, shape = RoundedCornerShape(9.dp))
            .padding(
                start = 12.dp, end = 12.dp, bottom = 16.dp
            ),

        verticalArrangement = Arrangement.Top
    ) {
        if (model.isGroupBuyStatus.value || model.isOpenGroupBuyStatus.value) {
            // In group-buy mode the time comes from the pick address data; in open-group-buy mode
            // it comes from mOpenGroupPickTime.
            val pickTime = if (model.isGroupBuyStatus.value) {
                model.mPickAddressData.value.pickTime
            } else {
                model.mOpenGroupPickTime.value
            }
            // A null or blank time draws no line, so the SKU rows start at the top of the card.
            if (!pickTime.isNullOrBlank()) {
                LabeledModifierContent(Modifier.fillMaxWidth(), pickTime)()
            }
        }
        SkuList(editable)
        // The remembered value survives recompositions. It is only shown in group-buy mode but is
        // updated in every mode.
        val totalCount = remember { mutableStateOf(0) }
        // The label reads totalCount before the assignment further down. When the sum changes, the
        // write triggers another composition, and the shown number catches up then.
        if (model.isGroupBuyStatus.value) {
            Text(
                text = "共${totalCount.value}件",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                color = ColorTextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
            )
        }
        // With a null or empty list, discountPrePrice and totalCount keep their last written
        // values. Example: SKUs priced 10.0×2 and 5.5×1 give 25.5 and a count of 3.
        if (!model.mSkuList.isNullOrEmpty()) {
            // Summed before the one write: zeroing and adding up the state here changed it on every
            // composition, which recomposed this screen without end.
            model.discountPrePrice.value = model.mSkuList.sumOf { it.discountPrice * it.userBuyCount }
            totalCount.value = model.mSkuList.sumOf { it.userBuyCount }
        }
        // Both group-buy modes also subtract the invite reduction; a null or non-numeric
        // reduceAmount counts as 0.0. Example: subtotal 25.5, coupon 5, reduceAmount "3" gives
        // 17.5. Without group buy the same inputs give 20.5.
        if (model.isGroupBuyStatus.value || model.isOpenGroupBuyStatus.value) {
            model.apply {
                totalPrice.value =
                    (discountPrePrice.value - selectedCouponEntity.value.price) - (mInviteEntity.value.reduceAmount?.toDoubleOrNull() ?: 0.0)
            }
        } else {
            model.apply {
                totalPrice.value =
                    discountPrePrice.value - selectedCouponEntity.value.price
            }
        }
        // Clamps the total at zero. Example: subtotal 3 minus a coupon of 5 gives -2, which is
        // stored as 0.0.
        if (model.totalPrice.value <= 0) {
            model.totalPrice.value = 0.0
        }

        // Shows the subtotal before the coupon and invite reductions, formatted by
        // formatPriceTrimmed.
        SummaryRow(
            label = stringResource(id = R.string.pay_price),
            value = "¥" + formatPriceTrimmed(model.discountPrePrice.value)
        )
        if (model.isGroupBuyStatus.value) {
            // The row appears only in group-buy mode and only for a positive amount, shown as a
            // minus in the accent colour. Open group buy still subtracts the amount from the total
            // but shows no row for it here.
            if (!model.mInviteEntity.value.reduceAmount.isNullOrBlank() && model.mInviteEntity.value.reduceAmount!!.toDouble() > 0) {
                SummaryRow(
                    label = stringResource(id = R.string.invite_discount),
                    value = "-¥" + formatPriceTrimmed(model.mInviteEntity.value.reduceAmount!!
                        .toDouble()),
                    valueFontWeight = FontWeight.Medium,
                    valueColor = ColorAccent
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.coupon),
                color = ColorTextPrimary,
                fontSize = 14.sp
            )
            // weight(1f) gives the rest of the width to this part, so the whole right side
            // responds to taps. Taps draw no ripple and work only when count is above zero.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = count > 0
                    ) {
                        coroutine.launch { drawerState.open() }
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A badge with the number of usable coupons while none is selected yet
                if (count > 0 && model.selectedCouponEntity.value.id.isNullOrBlank()) {
                    Text(
                        text = stringResource(R.string.coupon_available_count, count),
                        modifier = Modifier
                            .clip(RectangleShape)
                            .background(color = ColorAccent, shape = RoundedCornerShape(5.dp))
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        color = ColorSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                } else {
                    // With no usable coupons this shows the hint in the hint colour. Otherwise a
                    // coupon is selected, and its price is shown raw after "-¥", without
                    // formatPriceTrimmed.
                    Text(
                        text = if (count == 0) stringResource(R.string.no_use_coupon) else "-¥" + model.selectedCouponEntity.value.price,
                        color = if (count == 0) ColorTextHint else ColorAccent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = if (count == 0) TextUnit.Unspecified else 1.sp,
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.svg_right_grey_arrow),
                    modifier = Modifier.padding(start = 4.dp),
                    contentDescription = null
                )
            }
        }
        // The final amount reads totalPrice after the clamp, so it is never negative.
        SummaryRow(
            label = stringResource(id = R.string.real_price),
            value = "¥" + formatPriceTrimmed(model.totalPrice.value),
            valueFontSize = 21.sp,
            valueFontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Lists the SKUs in mSkuList order. With editable true each row gets a stepper; with editable
 * false each row shows "x" and its count next to the remarks.
 */
@Composable
fun SkuList(editable: Boolean, model: PayViewModel = hiltViewModel()) {
    // Inside the click lambdas below, the loop variable is the current SKU, so each stepper
    // changes only its own row's userBuyCount.
    model.mSkuList.forEach {
        ConstraintLayout(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
        ) {
            val (img, body) = createRefs()
            // Converts 110dp to pixels so the requested bitmap matches the drawn box. Example: at
            // density 3.0 this is 330, passed as both width and height.
            val imageSize = with(LocalDensity.current) { 110.dp.toPx() }.toInt()
            AsyncImage(
                model = loadBitmap(imageSize, imageSize, it.goodsImg, 0, 0),
                contentDescription = null,
                modifier = Modifier
                    .size(110.dp)
                    .constrainAs(img) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
            )
            // The body spans from the image's end to the parent's end, with 6dp gaps.
            // fillToConstraints stretches it to that span and down to the image's bottom, so the
            // price row lines up with the image's lower edge.
            Column(
                modifier = Modifier
                    .constrainAs(body) {
                        start.linkTo(img.end, margin = 6.dp)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top, margin = 6.dp)
                        bottom.linkTo(img.bottom, margin = 6.dp)
                        height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) takes the free height, which pushes the price row to the bottom of
                // the body.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = it.skuName ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorTextPrimary, fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis, // 设置为文本溢出时显示省略号
                        maxLines = 2, // 将最大行数设置为2
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (!editable)
                            Text(
                                text = "x" + it.userBuyCount,
                                color = ColorTextPrimary,
                                fontSize = 12.sp
                            )
                        // The 10dp start padding only separates the remarks from the "x" count;
                        // editable rows have no count, so the padding is zero.
                        Text(
                            text = it.skuRemarks ?: "",
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = if (!editable) 10.dp else 0.dp, top = 3.dp),
                            color = ColorTextSecondary,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis, // 设置为文本溢出时显示省略号
                            maxLines = 1, // 将最大行数设置为1
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the unit price as stored, after "¥ " and without formatPriceTrimmed.
                    Text(text = "¥ " + it.discountPrice, color = ColorTextPrimary, fontSize = 16.sp)
                    if (editable) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(id = R.drawable.svg_reduce_arrow),
                                contentDescription = null,
                                modifier = Modifier.composed {
                                    // composed gives each button its own remembered clicked flag.
                                    // While the flag is true the button is disabled, which limits
                                    // taps to about one per 100ms.
                                    val clicked = remember { mutableStateOf(false) }
                                    // Re-enables the button shortly after a tap
                                    LaunchedEffect(clicked.value) {
                                        if (clicked.value) {
                                            delay(100L)
                                            clicked.value = false
                                        }
                                    }
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        enabled = !clicked.value
                                    ) {
                                        clicked.value = true
                                        // The count never drops below 1: tapping minus at 1 leaves
                                        // it at 1.
                                        if (it.userBuyCount > 1) it.userBuyCount--
                                    }
                                }
                            )
                            Text(
                                text = "${it.userBuyCount}",
                                modifier = Modifier.width(42.dp),
                                color = ColorTextPrimary,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                            Image(
                                painter = painterResource(id = R.drawable.svg_add_arrow),
                                contentDescription = null,
                                modifier = Modifier.composed {
                                    val clicked = remember { mutableStateOf(false) }
                                    // Re-enables the button shortly after a tap
                                    LaunchedEffect(clicked.value) {
                                        if (clicked.value) {
                                            delay(100L)
                                            clicked.value = false
                                        }
                                    }
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        enabled = !clicked.value
                                    ) {
                                        clicked.value = true
                                        // No upper bound applies here. The item is changed in
                                        // place, and CheckoutBar's sums pick up the new count on
                                        // its next composition.
                                        it.userBuyCount++
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
