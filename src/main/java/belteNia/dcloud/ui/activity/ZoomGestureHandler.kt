/*
 * Installs the pinch handler on an image, running one zoom loop per touch gesture.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 缩放手势处理
 */
class ZoomGestureHandler(
	private val enabled: Boolean, private val scale: MutableState<Float>, private val rotation: MutableState<Float>,
	private val maxScale: Float
) {

    suspend fun run(scope: PointerInputScope) {
        scope.run {
            // When disabled, the coroutine returns at once and no gesture events are handled.
            if (enabled) {
                // forEachGesture restarts the block after each gesture ends, so every new touch
                // starts a fresh loop.
                forEachGesture {
                    ZoomPointerInputBlock(scale, rotation, maxScale).run(this)
                }
            }
        }
    }
}
