/*
 * One auto-scroll step: pause, then move down by iconSizePx pixels and stamp the time.
 */
package app.button

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ResetScrollCoroutine(listState: LazyListState, timeState: MutableState<Long>) {
    delay(2000L) // Wait 2 seconds before the next scroll
    listState.animateScrollBy(iconSizePx)
    // The new timestamp restarts the LaunchedEffect keyed on timeState, which launches the next
    // step.
    timeState.value = System.currentTimeMillis()
}
