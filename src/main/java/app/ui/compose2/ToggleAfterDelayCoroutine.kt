/*
 * When visible is true, waits delayMillis and then inverts the value visible holds at that moment;
 * a false value does nothing.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ToggleAfterDelayCoroutine(private val delayMillis: Long, private val visible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (visible.value) {
            delay(delayMillis)
            visible.value = !visible.value
        }
    }
}
