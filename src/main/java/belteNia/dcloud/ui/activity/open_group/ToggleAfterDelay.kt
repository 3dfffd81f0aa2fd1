package belteNia.dcloud.ui.activity.open_group

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

// While the flag is set, waits for the delay and then flips it back.
class ToggleAfterDelay(private val delayMillis: Long,private val visible: MutableState<Boolean>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (visible.value) {
            DelayHelper.delay(delayMillis)
            // Clears the flag after the wait, so a flag cleared meanwhile stays cleared.
            visible.value = false
        }
    }
}
