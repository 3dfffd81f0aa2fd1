/*
 * Sets a true flag back to false after the given delay; if the flag is already false, it returns
 * at once.
 */
package groupbuy.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

class ToggleDelayCoroutine(private val delayMillis:Long, private val state: MutableState<Boolean>) {
    
    suspend fun toggleAfterDelay() {
        if (state.value) {
            DelayHelper.delay(delayMillis)
            state.value = state.value.not()
        }
    }
}
