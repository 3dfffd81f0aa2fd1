/*
 * A suspending block that, while expanded is true, waits delayMillis through DelayHelper and then
 * flips expanded.
 */
package app.pay.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper
import kotlinx.coroutines.CoroutineScope

class DelayedToggleCoroutine(
    val delayMillis: Long,
    val expanded: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When expanded is false, nothing runs and no delay happens.
        if (expanded.value) {
            DelayHelper.delay(delayMillis)
            expanded.value = !expanded.value
        }
    }
}
