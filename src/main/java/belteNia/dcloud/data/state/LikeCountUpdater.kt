/*
 * Stores each received like count in the post detail like-count state.
 */
package belteNia.dcloud.data.state

class LikeCountUpdater(
    private val viewModel: PostDetailViewModel,
) : (Int) -> Unit {
    override fun invoke(like: Int) {
        viewModel.mLikeNumCount.value = like
    }
}
