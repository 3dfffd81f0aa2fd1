/*
 * Handles an emitted value in one of two ways chosen by kind. With 0, the target and value are
 * cast to a post detail activity and a share entity. With any other kind, they are cast to a home
 * fragment and a Boolean pull flag.
 */
package app.ui.compose2

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import belteNia.dcloud.data.state.bean.ShareUiEntity
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.fragment.tab.HomeFrg

class EventObserver(private val target: Any, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val activity = target as PostDetailActivity
                val info = value as ShareUiEntity
                // Only a share event for the community on screen updates its count. Events for
                // other communities are dropped.
                if (info.communityId == activity.viewModel.mCommunityDetail.value.id) {
                    activity.viewModel.mSharedNum.value = info.shareNum
                }
            }
            else -> {
                val frag = target as HomeFrg
                val isPull = value as Boolean
                // The list is emptied and its header removed, optionally refreshed with the pull
                // flag, and then the lazily built header view is added back.
                frag.homeViewModel.clearHeadData()
                frag.adapter.data.clear()
                frag.adapter.notifyDataSetChanged()
                val adapter = frag.adapter
                if (adapter.hasHeaderLayout()) {
                    adapter.headerLayout?.removeAllViews()
                    adapter.notifyItemRemoved(0)
                }
                if (isPull) frag.refreshData(true)
                frag.adapter.addHeaderView(frag.composeViewLazy.value)
            }
        }
    }
}
