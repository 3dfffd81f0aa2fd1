/*
 * A row-scoped label for secondary buttons, fixed at 16sp in the theme's secondary button color.
 */
package app.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun RowScope.SecondaryButtonLabel(text: String) {
    Text(
        text,
        fontSize = 16.sp,
        color = AppColors.secondaryButtonText
    )
}
