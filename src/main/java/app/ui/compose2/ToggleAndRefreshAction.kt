/*
 * Flips a Boolean state before asking the paging items to refresh. In ClickToToggleModifier, that
 * flip disables the clickable before the refresh begins.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

/**
 * 切换状态并触发分页数据刷新
 */
class ToggleAndRefreshAction(
    private val state: MutableState<Boolean>,
    private val pagingItems: LazyPagingItems<*>
) {
    operator fun invoke() {
        state.value = !state.value
        pagingItems.refresh()
    }
}
