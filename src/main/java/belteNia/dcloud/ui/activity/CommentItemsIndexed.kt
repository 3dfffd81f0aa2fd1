/*
 * Renders one paged comment entry as a CommentItem, passing along PostDetailActivity's fragment
 * manager; a null entry draws nothing and the item scope is unused.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.postdetail.ui.CommentItem
import belteNia.dcloud.data.bean.CommentDetailEntity

class CommentItemsIndexed(private val activity: PostDetailActivity) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        commentDetailEntity: CommentDetailEntity?
    ) {
        if (commentDetailEntity == null) return
        CommentItem(
            item = commentDetailEntity,
            supportFragmentManager = activity.supportFragmentManager
        )
    }
}
