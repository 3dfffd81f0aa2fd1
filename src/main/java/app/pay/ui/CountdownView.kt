/*
 * Draws a compact countdown row from values the caller has already worked out, so nothing here
 * computes or ticks time. Countdown lays the parts out in a vertically centred Row, passes each
 * time string to TimeSegment and puts a ColonSeparator between them. The size and colour
 * parameters are handed through to every box, so one call styles all three boxes alike.
 */
package app.pay.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppShapes

// Day count (only while positive) followed by hour, minute and second boxes separated by colons.
@Composable
fun Countdown(
    dayNumber: Long,
    hourText: String,
    minutesText: String,
    secondsText: String,
    backgroundColor: Color = AppColors.accent,
    size: Int = 18,
    dayColor: Color = AppColors.accent,
    textColor: Color = AppColors.onAccent,
    colonColor: Color = AppColors.accent
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A zero or negative count hides the label with an animation; e.g. dayNumber 0 leaves only
        // the three boxes, while 2 shows "2天" before them.
        AnimatedVisibility(visible = dayNumber > 0) {
            Text(
                text = "$dayNumber" + "天",
                color = dayColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // Only the first box gets start padding, to space it from the day label. The later boxes
        // rely on the colons' own 3 dp side padding.
        TimeSegment(hourText, modifier = Modifier.padding(start = 3.dp), backgroundColor = backgroundColor, size = size, textColor = textColor)
        ColonSeparator(colonColor)
        TimeSegment(minutesText, backgroundColor = backgroundColor, size = size, textColor = textColor)
        ColonSeparator(colonColor)
        TimeSegment(secondsText, backgroundColor = backgroundColor, size = size, textColor = textColor)
    }
}

@Composable
fun ColonSeparator(textColor: Color = AppColors.accent) {
    Text(
        text = ":",
        modifier = Modifier.padding(start = 3.dp, end = 3.dp),
        color = textColor,
        fontSize = 12.sp
    )
}

@Composable
fun TimeSegment(
    text: String, modifier: Modifier = Modifier,
    backgroundColor: Color,
    size: Int = 18,
    textColor: Color = AppColors.onAccent
) {
    // The modifier order matters: size fixes a size-by-size dp square, background fills that whole
    // square with small rounded corners, and wrapContentHeight then centres the one-line text
    // vertically inside it. textAlign only centres it horizontally.
    Text(
        text = text,
        modifier = modifier
            .size(size.dp, size.dp)
            .background(backgroundColor, AppShapes.small)
            .wrapContentHeight(),
        color = textColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )

}
