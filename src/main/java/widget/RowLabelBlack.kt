package widget

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

/** A form row's label in black; a required field gets a red "*" after it. */
@Composable
fun RowLabelBlack(text: String, isRequired: Boolean) {
    Row {
        Text(text = text, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        if (isRequired) {
            Text(text = "*", color = AppColors.highlight, fontSize = 15.sp)
        }
    }
}
