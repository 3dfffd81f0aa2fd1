/*
 * Animates to the first item, clears the stop flag and stamps timeState, which restarts the
 * LaunchedEffect keyed on it and starts scrolling.
 */
package app.button

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun ScrollToTopResetCoroutine(listState: LazyListState, visibleState: MutableState<Boolean>, timeState: MutableState<Long>) {
    listState.animateScrollToItem(0)
    visibleState.value = false
    timeState.value = System.currentTimeMillis()
}
