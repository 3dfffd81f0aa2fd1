/*
 * Waits delayMillis, then flips the state from true to false; false is left untouched.
 */
package app.banner

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun DelayedToggle3(delayMillis: Long,state: MutableState<Boolean>)  {
    if (state.value) {
        DelayHelper.delay(delayMillis)
        state.value = !state.value
    }
}
