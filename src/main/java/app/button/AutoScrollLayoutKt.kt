/*
 * Shows a history list that scrolls itself one step every two seconds while the screen is resumed
 * and the list holds more than userHisCount entries. A lifecycle observer returns the list to the
 * top on resume and pause and sets stopState. Each finished step writes the current time to
 * timeState, which restarts the LaunchedEffect keyed on it and so schedules the next step. Touch
 * input is swallowed, so the list cannot be scrolled by hand.
 */
package app.button

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.base.jetpackmvvm.base.BaseApp
import kotlinx.coroutines.launch
import belteNia.dcloud.data.bean.UserHistory

// Scroll step: 32dp rounded to whole pixels
internal val iconSizePx: Float = ((32.0f * BaseApp.mContext.resources.displayMetrics.density) + 0.5f).toInt().toFloat()

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AutoScrollLayout(
    modifier: Modifier = Modifier,
    itemList: () -> List<UserHistory>,
    userHisCount: Int
) {
    // Only a change to this value matters: it re-runs the LaunchedEffect below, and its content is
    // used as nothing but a key.
    var timeState = remember { mutableStateOf(0L) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts true, so nothing scrolls until ON_RESUME sets it false.
    val stopState = remember { mutableStateOf(true) }

    DisposableEffect(Unit) {
        val observer = LifecycleAutoScrollObserver(scope, listState, stopState, timeState)

        // A lifecycle that is already resumed replays ON_RESUME to a newly added observer, so the
        // loop starts at once.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(timeState.value) {
        if (itemList().size > userHisCount) {
            if (!stopState.value) {
                scope.launch { ResetScrollCoroutine(listState, timeState) } // Scroll on by one step of iconSizePx
            }
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier
            .wrapContentWidth()
            .pointerInteropFilter(onTouchEvent = ConsumeTouchLambda.instance) // This will intercept all touch events
    ) {
        items(itemList().size, key = { index -> index }) { index ->
            HistoryItemContent(itemList, index)
        }
    }
}
