package app.groupbuy.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// When the state is set, waits for the given time and then flips it.
internal class DelayedToggle(private val delayMillis: Long, private val state: MutableState<Boolean>) {
    suspend operator fun invoke() {
        if (state.value) {
            delay(delayMillis)
            // Reads the state after waiting, so if it was cleared meanwhile, this sets it true
            // again.
            state.value = !state.value
        }
    }
}
