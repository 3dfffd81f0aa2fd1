package belteNia.dcloud.ui.activity.open_group

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

// While the flag is set, waits for the delay and then flips it back.
class ToggleAfterDelay(private val delayMillis: Long,private val visible: MutableState<Boolean>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (visible.value) {
            DelayHelper.delay(delayMillis)
            // Negates the value read after the wait, so a flag cleared meanwhile becomes true
            // again.
            visible.value = !visible.value
        }
    }
}
