/*
 * Double-tap action that puts a page's zoom state back to its starting values.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import logging.Logger2

/**
 * 重置缩放倍数的方法
 */
class ResetZoomAction(
	private val scale: MutableState<Float>, private val rotation: MutableState<Float>
) : () -> Unit {

    override fun invoke() {
        Logger2.log(" double click reset")
        scale.value = 1f
        // Rotation returns to 1f, its initial value, not 0.
        rotation.value = 1f
    }
}
