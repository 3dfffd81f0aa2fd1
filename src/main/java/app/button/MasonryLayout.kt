/*
 * A composable wrapper that passes its children and modifier to Compose Layout, which measures and
 * places them with a masonry policy built from spacing.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun MasonryLayout(
    spacing: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = MasonryMeasurePolicy(spacing = spacing)
    )
}
