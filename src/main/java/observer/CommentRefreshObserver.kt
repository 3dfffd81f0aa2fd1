package observer

import androidx.lifecycle.Observer
import belteNia.dcloud.data.bean.CommentListUpdateEntity
import belteNia.dcloud.ui.fragment.tab.MineFrg

/**
 * Observer of the app's comment-list refresh state for the mine tab: a post, comment or community
 * change elsewhere fetches the tab's community counters again. type is the caller's observer kind.
 */
class CommentRefreshObserver(private val frg: MineFrg, private val type: Int) : Observer<CommentListUpdateEntity> {
    override fun onChanged(value: CommentListUpdateEntity) {
        frg.viewModel.getMyCommunity()
    }
}
