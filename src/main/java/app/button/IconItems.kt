/*
 * Draws a tappable icon with a label under it and guards it against rapid repeat taps. A tap flips
 * a remembered flag, which disables the clickable modifier, and then runs the caller's onClick. A
 * LaunchedEffect keyed on that flag hands it to toggleAfterDelay2 with 300L.
 */
package app.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun ClickableIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    text: String,
    onClick: () -> Unit
) {
    // composed gives each use of the modifier its own remembered flag and interaction source, so
    // separate icons keep separate click state.
    val clickableModifier = modifier.composed {
        val isoClicked = remember { mutableStateOf(false) }

        // Re-enables the click after a short delay
        LaunchedEffect(key1 = isoClicked.value) {
            // Keyed on the flag's value, so the effect restarts on every flip and also runs once
            // at first composition while the flag is false.
            toggleAfterDelay2(300L, isoClicked)
        }

        // indication = null removes the press ripple. enabled is false while the flag is true, so
        // taps are ignored until it flips back. The flag is flipped before the caller's onClick
        // runs.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !isoClicked.value,
            onClick = {
                isoClicked.value = !isoClicked.value
                onClick()
            }
        )
    }
    Column(
        modifier = clickableModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a fixed 46 dp size and no content description, so only the Text below
        // carries a label.
        Image(
            modifier = Modifier.size(46.dp),
            painter = painterResource(id = iconId),
            contentDescription = null,
        )

        // 文字部分
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = text,
            color = AppColors.iconLabelColor,
            fontSize = 16.sp
        )
    }
}
