/*
 * When the state is true, waits via DelayHelper.delay and then flips the value read after the
 * wait; when it is false, does nothing.
 */
package app.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

suspend fun CoroutineScope.HomeToggleResetCoroutine(
    delayTimestamp: Long,
    state: MutableState<Boolean>,
) {
    if (state.value) {
        DelayHelper.delay(delayTimestamp)
        state.value = state.value.not()
    }
}
