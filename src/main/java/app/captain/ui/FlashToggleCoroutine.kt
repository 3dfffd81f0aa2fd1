/*
 * If the flag is on, waits delayMillis through DelayHelper and then inverts it to off; an off flag
 * returns at once.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun FlashToggleCoroutine(
    delayMillis: Long,
    flashState: MutableState<Boolean>
) {
    if (ClickFlashModifier.Companion.isOn(flashState)) {
        DelayHelper.delay(delayMillis)
        flashState.value = !ClickFlashModifier.Companion.isOn(flashState)
    }
}
