/*
 * Animates back to the first item, then sets the flag true, which AutoScrollLayout reads as
 * stopped.
 */
package app.button

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun ScrollToTopCoroutine(listState: LazyListState, visibleState: MutableState<Boolean>) {
    listState.animateScrollToItem(0)
    visibleState.value = true
}
