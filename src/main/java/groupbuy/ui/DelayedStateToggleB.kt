package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class DelayedStateToggleB(private val delayMillis: Long, private val visibleState: MutableState<Boolean>) {

    // If the state is set, waits for the delay and then flips it.
    suspend fun toggle() {
        if(visibleState.value){
            DelayHelper.delay(delayMillis)
            // Negates the current value, so a state cleared during the wait is set again.
            visibleState.value = !visibleState.value
        }
    }
}
