/*
 * Renders a price as the currency symbol from tx_yuan followed by the amount, with the integer
 * part larger than the fractional part. The two Texts share a baseline, so the different font
 * sizes still sit on one text line.
 */
package app.goods.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.AppColors
import belteNia.dcloud.R

@Composable
fun priceText(
    priceStr: String,
    symbolSize:TextUnit = 21.sp, // 符号字体大小
    decimalSize:TextUnit = 21.sp, // 小数部分字体大小
    integerSize:TextUnit = 32.sp, // 整数部分字体大小
    color: Color = AppColors.priceColor,
    weight: FontWeight = FontWeight.SemiBold
) {

    // alignByBaseline on both children lines the symbol and the digits up on their text baseline
    // rather than on their bottom edges.
    Row(
        verticalAlignment = Alignment.Bottom,
    ) {
        // The symbol has its own size; its default of 21.sp matches the default fractional size.
        Text(
            text = stringResource(R.string.tx_yuan),
            color = color,
            // 符号字体大小
            fontSize = symbolSize,
            fontWeight = weight,
            modifier = Modifier.alignByBaseline()
        )
        Text(
           text = buildAnnotatedString {
               // Only the integer part is built at integerSize; the fractional part gets its own
               // span below.
               withStyle(style = SpanStyle(fontSize = integerSize)) {
                   // "12.50" gives "12"; a string with no dot, such as "8", is shown whole.
                   append(if (priceStr.contains(".")) priceStr.split(".")[0] else priceStr)
               }
               // "12.50" appends ".50" at decimalSize. For "1.2.3" only ".2" is kept, because
               // index 1 is the piece between the first and second dots; "12." appends a bare ".".
               if (priceStr.contains(".")) withStyle(style = SpanStyle(fontSize = decimalSize)) { append(".${priceStr.split(".")[1]}") }
            },
            fontWeight = weight,
            color = color,
            modifier = Modifier
                .wrapContentWidth()
                .alignByBaseline()
        )
    }
}
