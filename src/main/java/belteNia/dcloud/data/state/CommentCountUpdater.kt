/*
 * Stores each received comment count in the post detail comment-count state.
 */
package belteNia.dcloud.data.state

class CommentCountUpdater(
    private val viewModel: PostDetailViewModel,
) : (Int) -> Unit {
    override fun invoke(comment: Int) {
        viewModel.mCommentCount.value = comment
    }
}
