package extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Unread badge: draws a dot of the given colour over the top-right corner of the content, unless
 * noUnread says there is nothing unread.
 */
fun Modifier.unread(noUnread: Boolean, color: Color): Modifier = drawWithContent {
    drawContent()
    if (!noUnread) {
        val radius = size.minDimension / 8
        drawCircle(color, radius, Offset(size.width - radius, radius))
    }
}
