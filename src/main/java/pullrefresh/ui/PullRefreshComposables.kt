/*
 * Exposes RefreshIndicator as a composable lambda taking a PullRefreshState, so callers can pass
 * it as a value.
 */
package pullrefresh.ui

import androidx.compose.runtime.Composable
import indicator.RefreshIndicator

object PullRefreshComposables {

    /**
     * Composable을 Property로 정의
     */
    val composable: @Composable (PullRefreshState) -> Unit = { pullRefreshState ->
        RefreshIndicator(pullRefreshState)
    }
}
