/*
 * Builds a click modifier guarded by a remembered boolean flag. While the flag is true the
 * clickable is disabled. Clicks go to RefreshPagingAction along with the flag and the paging
 * items. A LaunchedEffect keyed on the flag's value runs DelayedToggle with 300 ms each time that
 * value changes.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/**
 * 防抖点击：点击后切换状态并刷新分页数据，300 毫秒内禁止再次点击
 */
class RefreshClickableModifier(private val items: LazyPagingItems<out Any>) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so the flag survives recomposition; it starts false, so the first click is
        // accepted.
        val isToggled = remember { mutableStateOf(false) } // 控制防抖
        // Keying on the boolean value restarts the effect, cancelling any running one, whenever
        // the flag flips, and it also runs once on first composition.
        LaunchedEffect(isToggled.isToggled()) { DelayedToggle(300L, isToggled).run() }

        // Remembering keeps one interaction source across recompositions.
        val source = remember { MutableInteractionSource() }// 点击波浪
        return Modifier.clickable(
            interactionSource = source, // 波浪资源
            indication = null, // 关闭波浪
            enabled = !isToggled.isToggled(), // 是否处于防抖情况
            onClick = RefreshPagingAction(isToggled, items)
        )
    }

    companion object {
        /**
         * Plain read of value; other callbacks import this helper too.
         */
        fun MutableState<Boolean>.isToggled(): Boolean {
            return this.value
        }

        /**
         * Same read as isToggled, in non-extension form.
         */
        fun readToggle(state: MutableState<Boolean>): Boolean = state.isToggled()
    }
}
