/*
 * Takes each joined count it receives, logs it, and stores it in the post detail view model's
 * joined-count state.
 */
package belteNia.dcloud.data.state

import logging.Logger2

class ActivityJoinedCountObserver(
    private val viewModel: PostDetailViewModel,
) : (Int) -> Unit {
    override fun invoke(num: Int) {
        Logger2.log("------>joined num:$num")
        viewModel.mActivityJoinedCount.value = num
    }
}
