/*
 * Renders a price string as one Text with mixed font sizes. The currency symbol and fractional
 * digits are 16 sp, and the whole part and decimal point are 21 sp, all in the price colour and
 * medium weight.
 */
package app.button

import belteNia.dcloud.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * 价格
 */
@Composable
fun PriceText(modifier: Modifier = Modifier, price: String) {
    // Splitting on "." turns "12.50" into "12" and "50", while "5" stays whole with no point.
    // Pieces after a second dot are never shown, so "1.2.3" displays as 1.2.
    val hasPoint = price.contains(".")
    val beforePoint = if (hasPoint)
        price.split(".")[0]
    else
        price
    val afterPoint = if (hasPoint)
        price.split(".")[1]
    else
        ""
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 16.sp)) {
                // The symbol is followed by a space so it does not touch the larger digits.
                append(stringResource(R.string.dollar) + " ")
            }
            withStyle(style = SpanStyle(fontSize = 21.sp)) {
                append(beforePoint)
            }
            // Without a point nothing follows the whole part, so "5" renders as the symbol, a
            // space and a large 5.
            if (hasPoint) {
                withStyle(style = SpanStyle(fontSize = 21.sp)) {
                    append(".")
                }
                withStyle(style = SpanStyle(fontSize = 16.sp)) {
                    append(afterPoint)
                }
            }
        },
        color = AppColors.priceColor,
        fontWeight = FontWeight.Medium,
    )
}
