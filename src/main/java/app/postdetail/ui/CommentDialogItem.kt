/*
 * Wraps a view model and an optional activity so the second-level comment dialog can render the
 * view model's current sub-comment through CommentItem. Content and the lazy-list Item both lead
 * to SecondComment, which shows nothing without an activity.
 */
package app.postdetail.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import belteNia.dcloud.data.state.PostDetailViewModel

/**
 * 二级评论弹窗使用的评论项封装类
 */
class CommentDialogItem(
    val activity: AppCompatActivity?,
    val viewModel: PostDetailViewModel
) {

    /**
     * 展示二级评论弹窗项
     */
    @Composable
    fun Content() {
        SecondComment()
    }

    /**
     * 在 LazyListScope 的 item 中调用
     */
    @Composable
    fun LazyItemScope.Item() {
        Content()
    }

    @Composable
    private fun SecondComment() {
        // 只在 activity 非空时显示
        activity?.let {
            val commentDetailEntity = viewModel.mCurrentSecondCommentDialogData.value

            // The fragment manager comes from the non-null activity, which is why the whole item
            // is skipped when there is none.
            CommentItem(
                item = commentDetailEntity,
                supportFragmentManager = it.supportFragmentManager,
                isSubComment = true
            )
        }
    }
}
