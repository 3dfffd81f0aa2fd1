package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the group-buy invite panel: the panel rising from the bottom and its reward card. */
object CustomShapes {
    val cardShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    val rewardShape = RoundedCornerShape(8.dp)
}
