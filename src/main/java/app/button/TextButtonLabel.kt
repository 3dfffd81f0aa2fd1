/*
 * A row-scoped label for text buttons, drawn at 16sp in the theme's button text color.
 */
package app.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun RowScope.TextButtonLabel(text: String) {
    Text(text, fontSize = 16.sp, color = AppColors.buttonText)
}
