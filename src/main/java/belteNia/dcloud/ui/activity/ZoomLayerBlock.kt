/*
 * Applies a page's stored scale, and optionally its rotation, to the image's graphics layer.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.max
import kotlin.math.min

/**
 * 缩放图层回调
 */
class ZoomLayerBlock(
	private val zoomEnabled: Boolean,
    private val minScale: Float,
    private val maxScale: Float,
    private val scale: MutableState<Float>,
    private val rotationEnabled: Boolean,
	private val rotation: MutableState<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(block: GraphicsLayerScope) {
        block.run {
            if (zoomEnabled) {
                // Clamps what is drawn; the pinch gesture already keeps the stored scale at or
                // below maxScale.
                this.scaleX = max(minScale, min(maxScale, scale.value))
                // Both axes get the same clamp, which keeps the aspect ratio. With minScale 0.3
                // and maxScale 3, a stored 0.2 draws at 0.3 and a stored 4 draws at 3.
                this.scaleY = max(minScale, min(maxScale, scale.value))
                if (rotationEnabled) {
                    // Rotation is drawn only when both zoom and rotation are enabled; by default
                    // the tracked rotation is never drawn.
                    this.rotationZ = rotation.value
                }
            }
        }
    }
}
