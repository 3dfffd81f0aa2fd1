/*
 * Opens a pointer-event scope for one gesture and runs the zoom loop inside it.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 指针事件处理回调
 */
class ZoomPointerInputBlock(
	private val scale: MutableState<Float>, private val rotation: MutableState<Float>, private val maxScale: Float
) {


    suspend fun run(scope: PointerInputScope) {
        scope.run {
            awaitPointerEventScope {
                // ZoomPointerEventLoop.run is an extension on this scope, so with brings it into
                // reach.
                with(ZoomPointerEventLoop(scale, rotation, maxScale)) { run() }
            }
        }
    }
}
