/*
 * Waits delayMs and then flips the state to false, but only if it starts true.
 */
package app.banner

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun DelayedToggleAlt(delayMs : Long, state : MutableState<Boolean>){
    if(state.value) {
        DelayHelper.delay(delayMs)
        state.value = !state.value
    }
}
