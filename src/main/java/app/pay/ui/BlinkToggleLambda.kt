package app.pay.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

/**
 * 闪烁状态切换：状态为true时，等待delayMs毫秒后取反
 * @param stateToToggle 当前状态（如true->false）
 * @param delayMs 闪烁间隔
 */
suspend fun blinkToggle(
    stateToToggle: MutableState<Boolean>,
    delayMs: Long
) {
    // Only true flips to false; false returns at once without waiting.
    if (stateToToggle.value) {
        DelayHelper.delay(delayMs) // 等待delayMs毫秒
        stateToToggle.value = !stateToToggle.value // 取反状态
    }
}
