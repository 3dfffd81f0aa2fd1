/*
 * If the state is true, waits delayMillis through DelayHelper, then inverts the state's current
 * value; a false state returns at once.
 */
package app.pay.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

suspend fun DelayedToggleSecond(delayMillis: Long,state: MutableState<Boolean>){
    if (state.value){
        DelayHelper.delay(delayMillis)
        state.value = !state.value
    }
}
