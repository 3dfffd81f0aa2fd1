package belteNia.dcloud.ui.activity.pick_address

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

// While the flag is set, waits for the delay and then flips it back.
class ToggleAddressAfterDelay(
    private val delayMillis: Long,
    private val visible: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (visible.value) {
            DelayHelper.delay(delayMillis)
            // Inverts the value read after the wait, so a flag cleared during the delay is set
            // again.
            visible.value = !visible.value
        }
    }
}
