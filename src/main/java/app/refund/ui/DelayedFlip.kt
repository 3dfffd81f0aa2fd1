/*
 * When the flag is true, waits delayMillis, then inverts its current value; false returns at once.
 */
package app.refund.ui

import androidx.compose.runtime.MutableState
import app.util2.DelayHelper

private suspend fun DelayedFlip(
    delayMillis: Long,
    flipState: MutableState<Boolean>
) {
    if (flipState.value) {
        DelayHelper.delay(delayMillis)
        flipState.value = !flipState.value
    }
}
