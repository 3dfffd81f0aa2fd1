/*
 * Draw-modifier body that paints the content and then, only when drawIndicator is false, a small
 * dot in the top-end corner.
 */
package app.button

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import theme.AppColors

internal class IndicatorDrawLambda(private val drawIndicator: Boolean,
                                   private val indicatorColor: Color
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
        val size = drawWithContent
            .size
        if (!drawIndicator) {
            val indicatorPadding = drawWithContent
                .run { 3.5.dp.toPx() }
            val indicatorSize = drawWithContent
                .run { 4.0.dp.toPx() }
            val strokeWidth = drawWithContent
                .run { 0.5.dp.toPx() }
            // The center sits 4dp in from the right and top edges; at density 2 on a 100px-wide
            // node, that is (92, 8).
            val indicatorCenter = Offset(
                size.width - indicatorSize,
                indicatorSize
            )
            // Filled dot in the top-end corner, then a thin outline around it
            drawWithContent.drawCircle(indicatorColor, indicatorPadding, indicatorCenter)
            // The outline radius of 4dp equals the center's inset, so the 0.5dp stroke meets the
            // top and right edges, with half its width falling outside.
            drawWithContent.drawCircle(
                AppColors.indicatorBorder,
                drawWithContent
                    .run { 4.0.dp.toPx() },
                Offset(
                    size.width - indicatorSize,
                    drawWithContent
                        .run { 4.0.dp.toPx() }
                ),
                style = Stroke(
                    strokeWidth
                )
            )
        }
    }

}
