/*
 * When the flag is true, waits delay milliseconds and then flips it to false; otherwise returns at
 * once.
 */
package app.button

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun DelayedToggleCoroutine(delay: Long, visibleState: MutableState<Boolean>) {
    val isExpanded: Boolean = visibleState.value
    if (isExpanded) {
        delay(delay)
        visibleState.value = !visibleState.value
    }
}
