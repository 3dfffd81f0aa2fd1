package belteNia.dcloud.ui.activity.open_group

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

// While the flag is set, waits for the delay and then flips it back.
class ToggleAfterDelayOnce(private val delayMillis: Long,private val visible: MutableState<Boolean>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // When the flag is already false, returns at once without waiting or changing it.
        if (visible.value) {
            DelayHelper.delay(delayMillis)
            visible.value = false
        }
    }
}
