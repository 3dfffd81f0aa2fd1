/*
 * Draws the payment summary bar from the state of a PayViewModel, which defaults to the one Hilt
 * supplies. The left side shows the total and, when the selected coupon has a positive price, a
 * coupon discount line. The right side holds a fixed-width button that asks the view model to
 * generate the order. The bar only reads model values and starts order generation, and keeps no
 * state of its own.
 */
package app.pay.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.FullWidthShadowButton
import app.util.formatPriceTrimmed
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PayViewModel
import theme.AppColors

@Composable
fun PaySummary(model: PayViewModel = hiltViewModel()) {
    Row(
        Modifier
            .background(AppColors.payBarBackground)
            .padding(start = 20.dp, top = 4.dp, bottom = 10.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(R.string.sumtotaler),
                color = AppColors.primaryText,
                fontSize = 14.sp, modifier = Modifier.padding(bottom = 5.dp).align(Alignment.Bottom)
            )
            // The total goes through formatPriceTrimmed first, so priceText gets a string and
            // sizes the symbol, integer and decimal parts separately.
            app.goods.ui.priceText(
                priceStr = formatPriceTrimmed(model.totalPrice.value),
                symbolSize = 14.sp,
                decimalSize = 16.sp,
                integerSize = 26.sp,
                color = AppColors.priceHighlight
            )
            // Coupon discount, shown only when a coupon with a value is selected
            if (model.selectedCouponEntity.value.price > 0) {
                Row(
                    Modifier.padding(start = 6.dp, bottom = 6.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.coupondis),
                        color = AppColors.secondaryText,
                        fontSize = 12.sp
                    )
                    // The discount figure depends on the total. If the total is at or below zero,
                    // discountPrePrice is shown; otherwise the coupon's own price is. For example,
                    // a 20 coupon with a total of 0 shows discountPrePrice, and with a total of 35
                    // it shows ¥20. The symbol is prefixed to the value as it is, with no
                    // formatting.
                    Text(
                        text = "¥" +
                                if (model.totalPrice.value <= 0) {
                                    model.discountPrePrice.value
                                } else model.selectedCouponEntity.value.price,
                        color = AppColors.discountText,
                        fontSize = 12.sp
                    )
                }

            }
        }
        // Each tap calls generateOrder directly. Nothing here disables the button or guards
        // against repeated taps.
        FullWidthShadowButton(
            modifier = Modifier.width(108.dp),
            text = stringResource(id = R.string.okregist),
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            buttonHeight = 38.dp,
            sidePadding = false,
            onClick = { model.generateOrder() }
        )


    }


}
