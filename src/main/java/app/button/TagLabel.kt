/*
 * Draws a pill of text on a background colour chosen by the caller. It uses the same shape,
 * padding, text colour and 12 sp size as StatusLabel, so tags and status labels match.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppShapes

/**
 * 标签文字
 */
@Composable
fun TagLabel(backGround: Color, text: String) {
    // The background is applied before the padding, so the colour fills the padded area around the
    // text as well.
    Text(
        modifier = Modifier
            .background(
                backGround,
                AppShapes.labelShape
            )
            .padding(horizontal = 6.dp, vertical = 1.dp),
        text = text,
        color = AppColors.labelTextColor,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}
