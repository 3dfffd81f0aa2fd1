/*
 * Shows a label in a start-aligned row, followed by animatedImageContent, which animates into view
 * when showImage is true and is hidden by default.
 */
package app.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun AnimatedLabelRow(text: String, showImage: Boolean = false) {
    Row(horizontalArrangement = Arrangement.Start) {
        Text(text, fontSize = 14.sp, color = AppColors.labelText)
        AnimatedVisibility(showImage, content = animatedImageContent)
    }
}
