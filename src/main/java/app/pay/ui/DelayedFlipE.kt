/*
 * Only when the flag is true on entry, waits delayMillis and then inverts it; a flag changed
 * during the wait gets inverted too.
 */
package app.pay.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

class DelayedFlipE(
    private val delayMillis: Long,
    private val flag: MutableState<Boolean>
) {
    suspend operator fun CoroutineScope.invoke() {
        if (flag.value) {
            DelayHelper.delay(delayMillis)
            flag.value = !flag.value
        }
    }
}
