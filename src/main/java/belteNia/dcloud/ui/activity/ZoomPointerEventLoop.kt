package belteNia.dcloud.ui.activity

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.min

/**
 * 一次手势内的缩放、旋转处理
 */
class ZoomPointerEventLoop(
	private val scale: MutableState<Float>, private val rotation: MutableState<Float>, private val maxScale: Float
) {

    suspend fun AwaitPointerEventScope.run() {
        // Waits for the first finger down before tracking zoom.
        awaitFirstDown()
        do {
            val event = awaitPointerEvent()
            // Zoom is relative per event: fingers moving from 100px to 150px apart multiply scale
            // by 1.5, up to maxScale, so pinching in takes effect at once.
            scale.value = min(scale.value * event.calculateZoom(), maxScale)
            // Scale never stays below 1, and rotation builds up only while zoomed in.
            if (scale.value > 1) {
                rotation.value += event.calculateRotation()
            } else {
                scale.value = 1f
            }
        } while (event.changes.any { it.pressed })
    }
}
