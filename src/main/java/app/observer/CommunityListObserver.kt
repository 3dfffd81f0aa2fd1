/*
 * Receives LiveData values and dispatches on a numeric type code: the code picks which host
 * `target` is cast to and which payload `value` is cast to. Type 0 only casts a connectivity state
 * and takes no action. Type 1 applies a paged list UI state to the host activity's refresh layout,
 * adapter and load-state service. Any other code resets the fragment's pager to the first page and
 * marks only the first tab as selected. The caller must pair each type with a matching target and
 * payload, or the casts throw ClassCastException.
 */
package app.observer

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.node.BaseNode
import app.loading2.LoadSirHelper
import com.base.jetpackmvvm.base.activity.BaseVmActivity
import connectivity.ConnectivityState
import belteNia.dcloud.data.bean.CommentListUpdateEntity
import belteNia.dcloud.data.call.HomeListUiState
import belteNia.dcloud.ui.activity.CommunityActivityListActivity
import belteNia.dcloud.ui.fragment.community.CommunityChildFrg
import belteNia.dcloud.R

/**
 * `type` is fixed at construction, so one instance always takes the same branch for every emitted
 * value.
 */
class CommunityListObserver(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> { // BaseVmActivity
                // 网络状态变化，默认不做处理
                target as BaseVmActivity<*>
                // Both casts still run, so a wrong target or payload throws here even though
                // nothing else happens.
                value as ConnectivityState
            }
            1 -> { // CommunityActivityListActivity
                val activity = target as CommunityActivityListActivity
                val uiState = value as HomeListUiState<BaseNode>
                val mAdapter = activity.adapter
                val mLoadService = activity.mLoadSir
                val mRefreshLayout = activity.mBind.mRefreshLayout
                
                // Both finish calls run on every emission, so refresh and load-more indicators
                // stop whatever the outcome.
                mRefreshLayout.finishRefresh()
                mRefreshLayout.finishLoadMore()
                
                // The no-more-data footer is set before the outcome is checked, so it also applies
                // when the request failed.
                if (!uiState.hasMore) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }

                if (uiState.isSuccess) {
                    // The first-page-empty case is checked before the refresh and load-more flags,
                    // so an empty first page shows the hint-colored empty callback instead of an
                    // empty list.
                    if (uiState.isFirstEmpty) {
                        LoadSirHelper.showCallbackMessage(
                            loadService = mLoadService,
                            textColor = R.color.text_hint
                        )
                    } else {
                        // Refresh replaces the list and load-more appends to it; any other success
                        // installs the data as a new instance.
                        if (uiState.isRefresh) {
                            mAdapter.setList(uiState.listData)
                            mLoadService.showSuccess()
                        } else if (uiState.isLoadMore) {
                            mAdapter.addData(uiState.listData)
                            mLoadService.showSuccess()
                        } else {
                            mAdapter.setNewInstance(uiState.listData)
                            mLoadService.showSuccess()
                        }
                    }
                } else {
                    // A failed refresh shows the callback page with a blank message; any other
                    // failure keeps the current content visible.
                    if (uiState.isRefresh) {
                        LoadSirHelper.showCallbackMessage(
                            loadService = mLoadService,
                            " "
                        )
                    } else {
                        mLoadService.showSuccess()
                    }
                }
            }
            else -> { // CommunityChildFrg
                val fragment = target as CommunityChildFrg
                // The payload is cast but never read; only the emission itself triggers the reset.
                val it = value as CommentListUpdateEntity?
                val binding = fragment.binding
                
                // 重置ViewPager2状态
                binding.mViewPager2.currentItem = 0
                
                // 更新Tab选中状态，仅第一个为选中
                for (i in fragment.titles.indices) {
                    // Each tab is handled in its own try block, so a failure on one tab does not
                    // stop the others from updating.
                    try {
                        val tabView = binding.mTabLayout.getTabAt(i)
                        tabView?.let {
                            fragment.updateTabSelection(it, i == 0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
