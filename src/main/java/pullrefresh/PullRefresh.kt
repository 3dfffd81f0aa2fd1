/*
 * Puts content in a Box that carries Material's pullRefresh modifier. The indicator is drawn after
 * content, so it lies on top of it.
 */
package pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Pull-to-refresh around [content]: pulling down (while [enabled]) calls [onRefresh]; the indicator
 * at the top shows while [refreshing].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // The state takes refreshing on every recomposition. The caller must set refreshing back to
    // false once onRefresh's work ends, or the indicator stays shown.
    val state = rememberPullRefreshState(refreshing, onRefresh)
    Box(modifier.pullRefresh(state, enabled)) {
        content()
        PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
    }
}
