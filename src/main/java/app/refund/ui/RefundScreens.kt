/*
 * Builds the Compose UI for a refund request: a quantity stepper, a reason row that opens a bottom
 * drawer, and a helper that recomputes the suggested refund amount. RefundDrawerSheet lays the
 * card out, placing ApplyRefundContent beside a label and RefundReasonRow below it. Both
 * composables take ApplyRefundViewModel from hiltViewModel by default, so they read and write the
 * instance resolved for the current owner. Each stepper tap writes a copied orderItem back into
 * the model and then calls updateUserInputPrice. That helper reads the new applyRefundNum, so the
 * write must come first.
 */
package app.refund.ui

import belteNia.dcloud.ui.activity.clickableDebounce
import groupbuy.ui.debounceClick
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.AutoSizeText
import app.loading.Border
import theme.AppColors
import kotlinx.coroutines.launch
import belteNia.dcloud.data.state.ApplyRefundViewModel
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import belteNia.dcloud.R

/**
 * Right-aligned minus/count/plus stepper that keeps applyRefundNum between 1 and skuQuantity and
 * refreshes the price after each change.
 */
@Composable
fun ApplyRefundContent(
    modifier: Modifier = Modifier,
    model: ApplyRefundViewModel = hiltViewModel()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_less2),
                    contentDescription = null,
                    modifier = Modifier.debounceClick(enabled = true) {
                        // The lower bound is 1. A tap at count 1 does nothing, so this control
                        // never sets zero.
                        if (model.orderItem.value.applyRefundNum > 1) {
                            // A fresh copy is assigned so the state holder gets a new value. The
                            // price update below reads this new count.
                            model.orderItem.value =
                                model.orderItem.value.copy(applyRefundNum = model.orderItem.value.applyRefundNum - 1)
                            updateUserInputPrice(
                                model
                            )
                        }
                    }
                )
                // The fixed 32dp width keeps the plus icon in place as the count changes length.
                AutoSizeText(
                    modifier = Modifier.width(32.dp),
                    text = model.orderItem.value.applyRefundNum.toString(),
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
            Image(
                painter = painterResource(R.drawable.icon_add2),
                contentDescription = null,
                modifier = Modifier.debounceClick(enabled = true) {
                    // The upper bound is skuQuantity. With skuQuantity 3 and count 3, the tap is
                    // ignored.
                    if (model.orderItem.value.applyRefundNum < model.orderItem.value.skuQuantity) {
                        model.orderItem.value =
                            model.orderItem.value.copy(applyRefundNum = model.orderItem.value.applyRefundNum + 1)
                        updateUserInputPrice(model)
                    }
                }
            )
        }
    }
}

@Composable
fun RefundDrawerSheet(
    drawerState: BottomDrawerState
) {
    // The padding chained after the bordered modifier insets the rows inside the card.
    Column(
        modifier = Border.roundedBorder(
            9.dp,
            Modifier
                .padding(start = 9.dp, top = 12.dp, end = 9.dp)
                .fillMaxWidth(),
            AppColors.cardBackground
        ).padding(
            start = 12.dp,
            top = 16.dp,
            end = 12.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.refund_ele_goods_num),
                color = AppColors.textPrimary,
                fontSize = 14.sp
            )
            // No model is passed, so the stepper resolves its own view model through
            // hiltViewModel.
            ApplyRefundContent(modifier = Modifier)
        }
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        RefundReasonRow(
            drawerState
        )
    }
}

/**
 * Shows the chosen refund reason, or a hint, and opens the drawer for picking one.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RefundReasonRow(
    drawerState: BottomDrawerState,
    model: ApplyRefundViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.refund_reason),
            color = AppColors.textPrimary,
            fontSize = 14.sp
        )
        // weight(1f) gives this clickable area all the width left after the label. Taps are
        // debounced at 300 ms. The soft keyboard is hidden first, then the drawer expands in a
        // coroutine, because expand is a suspend function.
        Row(
            modifier = Modifier
                .weight(
                    1f
                )
                .clickableDebounce(
                    time = 300L,
                    onClick = {
                        keyboardController?.hide()
                        scope.launch {
                            drawerState.expand()
                        }
                    }
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank name means no reason is selected, so the hint text and hint colour are used.
            val text = if (model.refundSelectedReason.value.name.isNotBlank())
                model.refundSelectedReason.value.name else
                stringResource(R.string.to_select_refund_reason)
            Text(
                text = text,
                color = if (model.refundSelectedReason.value.name.isNotBlank())
                    AppColors.textPrimary else AppColors.textHint,
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 9.dp)
            )
        }
    }
}

/**
 * Writes the suggested refund amount, rounded up to two decimals, into userInputPrice with the
 * cursor at the end.
 */
fun updateUserInputPrice(
    viewModel: ApplyRefundViewModel
) {
    // A value of 4 gives factor 1. Any other value is divided by 10, so 5 gives 0.5 and 10 gives
    // 1.0.
    val realPercentage =
        if (viewModel.refundPercentPercent.value.toInt() == 4) 1f else viewModel.refundPercentPercent.value.toFloat() / 10
    // When refunding every unit, the total is multiplied directly, with no per-unit division and
    // so no rounding of a repeating quotient. Example: total 10 and factor 0.5 give 5.0, shown as
    // "5.00".
    if (viewModel.orderItem.value.applyRefundNum == viewModel.orderItem.value.skuQuantity) {
        // The factor goes through toString so BigDecimal gets its short decimal text (0.7f becomes
        // "0.7") rather than the float's full binary expansion.
        val realRefundPrice =
            BigDecimal(viewModel.totalPrice.value).multiply(BigDecimal(realPercentage.toString()))
                .setScale(2, RoundingMode.UP).toString()
        // Placing the selection at text length puts the cursor after the last digit of the new
        // amount.
        viewModel.userInputPrice.value = viewModel.userInputPrice.value.copy(
            text = realRefundPrice,
            selection = TextRange(realRefundPrice.length)
        )
    } else {
        // The unit price may not terminate (e.g. 10 / 3), so the quotient is bounded before rounding.
        val realRefundPrice = BigDecimal(viewModel.totalPrice.value).divide(
            BigDecimal(viewModel.orderItem.value.skuQuantity.toString()),
            MathContext.DECIMAL128
        )
            .multiply(BigDecimal(viewModel.orderItem.value.applyRefundNum.toString()))
            .multiply(BigDecimal(realPercentage.toString()))
            .setScale(2, RoundingMode.UP).toString()
        // Example: total 10, skuQuantity 3, two units and factor 1 give 3.333… × 2 = 6.666….
        // RoundingMode.UP rounds away from zero, so this becomes "6.67", and any fraction of a
        // cent raises the amount.
        viewModel.userInputPrice.value = viewModel.userInputPrice.value.copy(
            text = realRefundPrice,
            selection = TextRange(realRefundPrice.length)
        )
    }
}
