/*
 * Only acts on a true state: it delays delayMillis and then negates the current value.
 * Cancellation during the delay throws before the state is touched.
 */
package belteNia.dcloud.ui.fragment.tab

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ToggleAfterDelayD(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value) {
            delay(delayMillis)
            state.value = !state.value
        }
    }
}
