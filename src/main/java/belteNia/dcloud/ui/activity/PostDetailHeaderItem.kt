/*
 * Lazy-list item that renders the post detail activity's detail content. The item scope goes
 * unused.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PostDetailHeaderItem(
    private val activity: PostDetailActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        activity.DetailContent()
    }
}
