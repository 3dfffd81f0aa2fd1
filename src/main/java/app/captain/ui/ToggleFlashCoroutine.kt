/*
 * Waits delayMillis through DelayHelper and then inverts the flag, but only if it is on at entry;
 * an off flag returns at once.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun ToggleFlashCoroutine(
    delayMillis: Long,
    flashState: MutableState<Boolean>
) {
    if (
        ClickFlashModifier.Companion.isOn(flashState)
    ) {
        DelayHelper.delay(delayMillis)
        flashState.value = !ClickFlashModifier.Companion.isOn(flashState)
    }
}
