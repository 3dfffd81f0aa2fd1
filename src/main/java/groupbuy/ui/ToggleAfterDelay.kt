package groupbuy.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Flips a set state back after the given delay
class ToggleAfterDelay(private val delayMillis: Long, private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing while unset; once set, waits delayMillis and then clears the state.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        if (state.value) {
            delay(delayMillis)
            state.value = !state.value
        }
    }
}
