/*
 * Serves as the cleanup a Compose DisposableEffect returns: when the effect leaves composition,
 * the listener passed in is detached from this view's ViewTreeObserver, so it must be the same
 * listener that was added there.
 */
package belteNia.dcloud.utils.keyboard

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import android.view.ViewTreeObserver.OnGlobalLayoutListener

/**
 * 释放时移除全局布局监听
 */
class KeyboardAsStateDisposableEffectResult(
        private val view: View,
        private val listener: OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
