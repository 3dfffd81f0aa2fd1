/*
 * Decoration for the refund price text field: while the view model's price text is blank, it draws
 * a "0" hint under the real field; otherwise it shows the field alone.
 */
package app.refund.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp
import belteNia.dcloud.data.state.ApplyRefundViewModel
import theme.AppColors

private class PriceTextFieldDecorator(
    private val viewModel: ApplyRefundViewModel
) {
    @Composable
    fun invoke(innerTextField: @Composable () -> Unit) {
        if (viewModel.userInputPrice.value.text.isBlank()) {
            // Shows a "0" placeholder behind the empty field.
            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                // The 2.sp first-line indent nudges the hint slightly in from the start edge.
                Text(
                    "0",
                    modifier = Modifier.wrapContentWidth(),
                    style = TextStyle(
                        color = AppColors.PlaceholderColor,
                        fontSize = 18.sp,
                        textIndent = TextIndent(firstLine = 2.sp, restLine = 0.sp)
                    )
                )
                // Drawn last in the Box, so the real field sits on top of the hint and still takes
                // input and shows its cursor.
                innerTextField()
            }
        } else {
            // With text present there is no hint and no wrapping Box.
            innerTextField()
        }
    }
}
