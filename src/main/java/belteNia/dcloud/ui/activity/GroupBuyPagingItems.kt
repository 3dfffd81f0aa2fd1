/*
 * Emits the paging status item for group-buy lists, the same way as GroupBuyPagingFooter. The held
 * State is read at composition time.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import app.button.PagingEmptyState
import belteNia.dcloud.data.bean.GroupBuyEntity

class GroupBuyPagingItems(
    private val itemsState: State<LazyPagingItems<GroupBuyEntity>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.PagingEmptyState(
            list = itemsState.value
        )
    }
}
