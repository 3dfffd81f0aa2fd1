/*
 * Hides a shown flag after a wait: if the state is true, invoke calls DelayHelper.delay for
 * delayMillis, then inverts the state.
 */
package app.captain.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.util2.DelayHelper

class DelayedToggle(
    private val delayMillis: Long,
    private val visible: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (visible.value) {
            DelayHelper.delay(delayMillis)
            visible.value = !visible.value
        }
    }
}
