/*
 * Shows a post title as one centered, semi-bold 18 sp text line that spans the full width, with 16
 * dp of space above it.
 */
package app.postdetail.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun TitleText(
    title: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes first, so full width and top padding are always added after it.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        color = AppColors.textTitle,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}
