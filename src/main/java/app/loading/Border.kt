package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The card and button backgrounds: modifier filled with color in a shape whose corners are rounded
 * by the given radius (a Float radius is in dp). Each name is one caller's; all draw the same.
 */
object Border {
    fun roundedBorder(radii: Dp, modifier: Modifier, color: Color): Modifier =
        modifier.background(color, RoundedCornerShape(radii))

    fun roundedBorder(radii: Float, modifier: Modifier, color: Color): Modifier =
        roundedBorder(radii.dp, modifier, color)

    fun border(width: Dp, modifier: Modifier, color: Color): Modifier = roundedBorder(width, modifier, color)

    fun withBorder(height: Dp, modifier: Modifier, color: Color): Modifier = roundedBorder(height, modifier, color)

    fun decorate(radius: Dp, modifier: Modifier, color: Color): Modifier = roundedBorder(radius, modifier, color)

    fun roundedBackground(radius: Dp, modifier: Modifier, color: Color): Modifier =
        roundedBorder(radius, modifier, color)

    fun backgroundWithRadius(radius: Dp, modifier: Modifier, color: Color): Modifier =
        roundedBorder(radius, modifier, color)

    fun rounded(radius: Float, modifier: Modifier, color: Color): Modifier = roundedBorder(radius, modifier, color)

    fun borderModifier(radius: Float, modifier: Modifier, color: Color): Modifier =
        roundedBorder(radius, modifier, color)

    fun applyBorder(radius: Float, modifier: Modifier, color: Color): Modifier =
        roundedBorder(radius, modifier, color)
}
