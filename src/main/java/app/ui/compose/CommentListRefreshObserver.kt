package app.ui.compose

import androidx.lifecycle.Observer
import belteNia.dcloud.data.bean.CommentListUpdateEntity
import belteNia.dcloud.ui.fragment.tab.CommunityFrg

/**
 * 发帖成功后切到帖子所在的社区页: this community's page when the post is only visible there, else
 * the city-wide page. The initial state (type 0) is no post and changes nothing.
 */
class CommentListRefreshObserver(private val fragment: CommunityFrg) : Observer<CommentListUpdateEntity> {
    override fun onChanged(value: CommentListUpdateEntity) {
        if (value.type > 0) {
            fragment.binding.mViewPager2.currentItem = if (value.isCurrentCommunityCanSee) 0 else 1
        }
    }
}
