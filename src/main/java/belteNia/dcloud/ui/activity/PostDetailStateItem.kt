/*
 * Lazy-list item showing the post detail tabs for the activity's community type. The caller's
 * mutable page index is passed straight through to the tabs.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.postdetail.ui.PostDetailTabs

class PostDetailStateItem(
    private val activity: PostDetailActivity,
    private val pageIndex: MutableState<Int>
){
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PostDetailTabs(
            communityType = activity.communityType,
            pageIndex = pageIndex
        )
    }
}
