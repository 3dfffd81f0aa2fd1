/*
 * Waits delayMillis through DelayHelper, then inverts a state that was true on entry. A false
 * state returns immediately.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun delayedToggleLambda2(delayMillis: Long, state: MutableState<Boolean>) {
    if (state.value) {
        DelayHelper.delay(delayMillis)
        state.value = !state.value
    }
}
