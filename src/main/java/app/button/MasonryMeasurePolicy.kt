/*
 * Measures children into equal-width columns sized from the parent width and spacing. A second
 * pass repeats the same shortest-column choice, so each child is placed where its height was
 * counted. The layout spans the full width and takes the height of the tallest column, clamped to
 * the parent's limits.
 */
package app.button

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

// Lays children out in columns, always adding the next child to the currently shortest column.
class MasonryMeasurePolicy(
    private val spacing: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        check(constraints.hasBoundedWidth) { "Unbounded width not supported" }
        val spacingPx = spacing.dp.toPx()
        // Spacing acts as the upper bound on column width, so a 1000px width with 300px spacing
        // gives ceil(3.33) = 4 columns; at least one column is always kept.
        val columns = ceil(constraints.maxWidth / spacingPx).toInt().coerceAtLeast(1)
        val columnWidth = constraints.maxWidth / columns
        // Only the width is narrowed, so children still receive the parent's height limits.
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = columnWidth)
        val colHeights = IntArray(columns) { 0 }
        val placeables = measurables.map { measurable ->
            val column = colHeights.indexOfMinimum()
            val placeable = measurable.measure(itemConstraints)
            colHeights[column] += placeable.height
            placeable
        }

        val height = (colHeights.maxOrNull() ?: constraints.minHeight)
            .coerceIn(constraints.minHeight, constraints.maxHeight)

        return layout(constraints.maxWidth, height) {
            // This array mirrors colHeights from the measure pass, and both loops must pick
            // columns the same way for placement to match measurement.
            val colY = IntArray(columns) { 0 }
            placeables.forEach { placeable ->
                val column = colY.indexOfMinimum()
                placeable.place(
                    x = columnWidth * column,
                    y = colY[column]
                )
                colY[column] += placeable.height
            }
        }
    }
}

// Index of the first smallest entry; 0 when the array is empty.
private fun IntArray.indexOfMinimum(): Int {
    var minValue = Int.MAX_VALUE
    // Strict less-than keeps the lowest index when values tie.
    var minIndex = 0
    forEachIndexed { index, value ->
        if (value < minValue) {
            minIndex = index
            minValue = value
        }
    }
    return minIndex
}
