/*
 * A suspending action that waits the set delay and then flips the flag, but only when the flag is
 * true at the start. A flag that is already false is left untouched.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

class DelayedToggleCoroutine(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        if (state.value) {
            // The flag is read again after the wait, so if it turned false in the meantime, this
            // negation sets it back to true.
            DelayHelper.delay(delayMillis)
            state.value = !state.value
        }
    }
}
