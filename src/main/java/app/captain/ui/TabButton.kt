/*
 * Draws one tab as a text label above a 24×4 dp bar, with both the label and the bar styled by
 * selected. Clicks go through a composed modifier that keeps a flag per TabButton. A click sets
 * the flag and calls onClick, which disables the clickable. A LaunchedEffect keyed on that flag
 * then waits and clears it.
 */
package app.captain.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun TabButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .composed {
                // Debounce: after a click, further clicks are ignored for 300 ms
                var capptList by remember { mutableStateOf(false) }
                // Because the effect is keyed on the flag, it restarts whenever the flag changes
                // and only does work when the flag is true. For example, a click at t=0 disables
                // the tab, and at about t=300 ms the flag is reset and the tab accepts clicks
                // again.
                LaunchedEffect(capptList) {
                    if (capptList) {
                        kotlinx.coroutines.delay(300)
                        capptList = false
                    }
                }
                // With indication = null there is no press ripple, so selection is shown only by
                // the text color and weight and by the bar.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !capptList,
                    onClick = { capptList = true; onClick() }
                )
            }
    ) {
        Text(
            text = text,
            color = if (selected) AppColors.accent else AppColors.secondaryText,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )
        // When unselected, the bar still takes its 24×4 dp plus padding and is drawn transparent,
        // so the label does not move when selection changes.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(width = 24.dp, height = 4.dp)
                .background(
                    color = if (selected) AppColors.accent else Color.Transparent,
                    shape = RoundedCornerShape(2.dp)
                )
        ) {}
    }
}
