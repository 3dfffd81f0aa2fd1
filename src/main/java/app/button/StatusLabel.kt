/*
 * Shows a small pill saying whether something is available. One branch picks the text and
 * background colour, and then both are drawn with the shared label shape, padding, text colour and
 * 12 sp size.
 */
package app.button

import belteNia.dcloud.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppShapes

/**
 * 可用状态
 */
@Composable
fun StatusLabel(available: Boolean) {
    // Declared without values, so each branch of the if must assign both exactly once before the
    // Text reads them.
    val text: String
    val backgroundColorLong: Color

    if (available) {
        text = stringResource(R.string.available)
        backgroundColorLong = Color(0xFFFF472B)
    } else {
        text = stringResource(R.string.unavailable)
        // Same red as the available case but with alpha 0x80, about half opacity, so the
        // unavailable pill looks faded.
        backgroundColorLong = Color(0x80FF472B)
    }

    Text(
        modifier = Modifier
            .background(backgroundColorLong, AppShapes.labelShape)
            .padding(horizontal = 6.dp, vertical = 1.dp),
        text = text,
        color = AppColors.labelTextColor,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}
