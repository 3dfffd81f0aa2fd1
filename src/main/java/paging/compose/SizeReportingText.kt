/*
 * Draws a small centred white semibold label on the label colour and shape, passing its measured
 * size to the caller.
 */
package paging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppShapes

@Composable
fun SizeReportingText(
    text: String,
    widthChanged: (IntSize) -> Unit,
) {
    // onSizeChanged precedes padding, so the reported size includes the 3dp horizontal and 1dp
    // vertical padding, which the background also fills.
    Text(
        text,
        modifier = Modifier
            .background(AppColors.label, AppShapes.label)
            .onSizeChanged(widthChanged)
            .padding(horizontal = 3.dp, vertical = 1.dp),
        color = AppColors.white,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}
