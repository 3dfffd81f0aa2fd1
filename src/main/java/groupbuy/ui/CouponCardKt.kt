/*
 * Draws one fixed-size coupon card whose background, text colour and action label depend on the
 * coupon's receive status and scope type, and forwards taps to the caller. The face value is
 * prefixed with a localized currency string. The coupon name shrinks itself until it fits on one
 * line, and stays hidden until then. A composed click modifier enables taps only for a receivable
 * coupon and locks the card briefly after each tap.
 */
package groupbuy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.delay
import app.util.PriceFormatter
import theme.AppColors
import belteNia.dcloud.data.bean.CouponEntity
import belteNia.dcloud.R

/**
 * onClick is called at most once per 300 ms lock window, and only while receiveStatus is 0.
 */
@Composable
fun CouponCard(
    couponEntity: CouponEntity,
    onClick: () -> Unit,
) {
    // A receiveStatus other than 0 or 1 makes the card neither tappable nor marked as received, so
    // it gets the unreceived styling with taps disabled.
    val canReceive = couponEntity.receiveStatus == 0
    val isReceived = couponEntity.receiveStatus == 1
    ConstraintLayout(
        modifier = Modifier
            .padding(end = 6.dp)
            .size(130.dp, 75.dp)
            .composed {
                // 点击后短时间内屏蔽重复点击
                val isClickLocked = remember { mutableStateOf(!canReceive) }
                // Keyed on the lock value, so each tap restarts the effect; 300 ms after the lock
                // turns true, it is released again.
                LaunchedEffect(isClickLocked.value) {
                    if (isClickLocked.value) {
                        delay(300L)
                        isClickLocked.value = false
                    }
                }
                // indication is null, so taps show no ripple; enabled combines the status check
                // with the lock.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = canReceive && !isClickLocked.value,
                    onClick = {
                        isClickLocked.value = true
                        onClick()
                    },
                )
            }
    ) {
        // The background, the content column and the bottom label are placed independently against
        // the parent's edges.
        val (backgroundRef, contentRef, buttonRef) = createRefs()

        // The received state takes priority over scopeType; only unreceived cards branch on scope.
        val (backgroundRes, cardColor, actionText) = if (isReceived) {
            // 已领取状态
            Triple(
                R.drawable.ic_coupon_card_bg_received,
                AppColors.textSecondary,
                "已领取"
            )
        } else {
            // 未领取状态
            if (couponEntity.scopeType == 3){
                // scopeType 3 selects the alternate background and the accent colour; every other
                // scope value uses the primary style.
                Triple(
                    R.drawable.ic_coupon_card_bg_b,
                    AppColors.accent,
                    "立即领取"
                )
            }else{
                Triple(
                    R.drawable.ic_coupon_card_bg_a,
                    AppColors.primary,
                    "立即领取"
                )
            }

        }

        // 卡片背景
        Image(
            painterResource(backgroundRes),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(backgroundRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the image to the card's full 130 by 75 dp;
                    // ContentScale.Fit then keeps its aspect ratio inside that box.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            contentScale = ContentScale.Fit
        )

        // 面额和描述区域
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    // The 18 dp insets on both sides set the width available to the amount row and
                    // the description, which is what the name-shrinking overflow check measures
                    // against.
                    start.linkTo(parent.start, 18.dp)
                    end.linkTo(parent.end, 18.dp)
                    width = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The currency string and the formatted price share one Text, so both appear on
                // one baseline in different sizes.
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)) {
                            append(stringResource(R.string.yuan))
                        }
                        withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold)) {
                            append(PriceFormatter.formatPrice(couponEntity.price))
                        }
                    },
                    color = cardColor
                )
                // The ready flag and the shrinking style are remembered across recompositions, so
                // each layout pass continues from the last reduced size instead of restarting at
                // 12 sp.
                val isReadyState = remember { mutableStateOf(false) }
                val textStyleState = remember { mutableStateOf(TextStyle(fontSize = 12.sp)) }
                Text(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .drawWithContent {
                            // Skipping drawContent while sizes are still being tried prevents the
                            // overflowing text from flashing before it fits.
                            if (isReadyState.value) {
                                drawContent()
                            }
                        },
                    text = couponEntity.couponName ?: "",
                    color = cardColor,
                    fontSize = textStyleState.value.fontSize,
                    fontWeight = FontWeight.SemiBold,
                    softWrap = false,
                    maxLines = 1,
                    style = textStyleState.value,
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.didOverflowWidth) {
                            // The size shrinks by a factor of 0.9 on each pass until the name fits.
                            textStyleState.value = textStyleState.value.copy(fontSize = textStyleState.value.fontSize * 0.9)
                        } else {
                            // Once a layout fits, the ready flag turns true and the text is drawn.
                            // For example, a name that overflows at 12 sp is retried at 10.8 sp,
                            // then at 9.72 sp, and so on until it fits.
                            isReadyState.value = true
                        }
                    }
                )
            }

            // A null description shows as empty text, which still takes up its line below the
            // amount row.
            Text(
                couponEntity.couponDescription ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = cardColor,
                fontSize = 9.sp,
                textAlign = TextAlign.Center
            )
        }

        // 底部按钮文字（固定在底部）
        Text(
            actionText,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(buttonRef) {
                    // Pinned 4 dp above the bottom edge and not linked to the content column, so a
                    // long description can overlap this label.
                    bottom.linkTo(parent.bottom, margin = 4.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = cardColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }

}
