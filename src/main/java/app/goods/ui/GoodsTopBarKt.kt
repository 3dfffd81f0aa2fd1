/*
 * Draws the goods screen's top bar: a back button, a row of three tabs that fades in with
 * offsetDp, and a share button shown only when the page has no error. Each tab tap launches a
 * coroutine that runs one of the scroll effects, which write viewModel.goodTabIndex and animate
 * the LazyListState shared with the caller's list. The tab targets are offset by the bar's own
 * height, 30dp plus the status bar inset, so the chosen item stops below the bar. The share button
 * keeps its own isProcessing flag, which both disables the click and is handed to
 * ShareClickAction.
 */
package app.goods.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import kotlinx.coroutines.launch

import belteNia.dcloud.data.state.GoodsViewModel
import belteNia.dcloud.R

@Composable
fun GoodsTopBar(
    viewModel: GoodsViewModel = hiltViewModel(),
    offsetDp: Float,
    lazyListStates: LazyListState,
) {
    val context = LocalContext.current
    // The as? cast gives null when the context is not an AppCompatActivity, and the back tap then
    // does nothing.
    val activity = context as? AppCompatActivity
    // This scope belongs to the composition, so a running scroll animation is cancelled when the
    // bar leaves it.
    val coroutineScope = rememberCoroutineScope()
    val topPadding = with(LocalDensity.current) {
        // The status bar inset comes in pixels and is converted to dp, for example 72px at density
        // 3 gives 24dp.
        WindowInsets.statusBars.getTop(Density(LocalContext.current)).toDp()
    }
    // For example, 30dp plus a 24dp inset is 54dp, which is 162px at density 3.
    val offsetPx = with(LocalDensity.current) { (30.dp + topPadding).toPx() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp)
                .size(34.dp)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }) {
                    activity?.finish()
                }
        )
        Row(
            modifier = Modifier
                .weight(1f)
                .alpha(offsetDp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            goodsTab(text = stringResource(R.string.goods_show), index = 0) {
                coroutineScope.launch {
                    // offsetDp is passed through, so this tap does nothing while offsetDp is 0 or
                    // below.
                    GoodsScrollToTopEffect(offsetDp, lazyListStates, viewModel)
                }
            }
            goodsTab(text = stringResource(R.string.goods_explain), index = 1) {
                coroutineScope.launch {
                    GoodsSelectTabOneEffect(offsetPx, lazyListStates, viewModel)
                }
            }
            goodsTab(text = stringResource(R.string.goods_recommend), index = 2) {
                coroutineScope.launch {
                    GoodsSelectTabTwoEffect(offsetPx, lazyListStates, viewModel)
                }
            }
        }
        // The share icon is left out entirely while pageError is true.
        if (!viewModel.pageError.value) {
            Image(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .size(34.dp)
                    .composed {
                        val isProcessing = remember { mutableStateOf(false) }
                        // The effect is keyed on the flag's value, so it restarts with a fresh
                        // delayedToggle call each time the flag changes, and any earlier call
                        // still running is cancelled.
                        LaunchedEffect(isProcessing.value) {
                            delayedToggle(300L, isProcessing)
                        }

                        // Clicks are disabled while isProcessing is true. The same state object is
                        // given to ShareClickAction as expanded, so the action and the effect
                        // above work on one flag.
                        Modifier.clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            enabled = !isProcessing.value,
                            onClick = ShareClickAction(
                                expanded = isProcessing,
                                activity = activity,
                                viewModel = viewModel
                            )
                        )
                    }
            )
        }
    }
}
