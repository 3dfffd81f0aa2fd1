/*
 * Adds a click handler with no ripple to a given Modifier. The handler refreshes the paging data
 * and then ignores further clicks for about 300 ms. A click sets the remembered flag to true,
 * which disables the clickable and restarts the keyed effect. The effect then waits and sets the
 * flag back to false.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/**
 * 点击切换分页刷新的通用 Modifier（无点击指示效果）
 * 点击时切换状态并刷新分页数据
 */
class ClickToToggleModifier(
    private val pagingItems: LazyPagingItems<*>
) : @Composable (Modifier) -> Modifier {
    // 在传入的 base 上拼接点击
    @Composable
    override fun invoke(base: Modifier): Modifier {
        val toggledState = remember { mutableStateOf(false) }
        LaunchedEffect(toggledState.value) {
            // This does nothing while the flag is false, so the first run and the run after each
            // reset are no-ops.
            ToggleAfterDelayCoroutine3(300, toggledState).run()
        }
        val interactionSource = remember { MutableInteractionSource() }
        return base.clickable(
            enabled = !toggledState.value,
            interactionSource = interactionSource,
            indication = null,
            onClick = ToggleAndRefreshAction(toggledState, pagingItems)::invoke
        )
    }
}
