/*
 * Renders the post-detail footer row as a lazy-list item, handing it PostDetailActivity's fragment
 * manager; the item scope is not used.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.postdetail.ui.PostDetailFooter

class PostDetailFragmentItem(private val activity: PostDetailActivity) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PostDetailFooter.FooterRow(
            supportFragmentManager = activity.supportFragmentManager
        )
    }
}
