/*
 * One LiveData observer whose `kind` picks both the target type and how the emitted value is used.
 * Kind 0 on the main activity shows the home activity dialog at most once every 24 hours for a
 * banner with a positive id. Kind 1 on the group-buy tab applies a list UI state to the adapter
 * and stops the refresh-layout indicators. Any other kind on the shopping tab reloads channels
 * after a city is chosen. The target and the emitted value must match the kind, or the casts
 * throw.
 */
package app.ui.compose2

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.node.BaseNode
import belteNia.dcloud.data.bean.BannerDetailData
import belteNia.dcloud.data.call.HomeListUiState
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.dialog.HomeActivityDialogFragment
import belteNia.dcloud.ui.fragment.group_buy.GroupBuyTabFrg
import belteNia.dcloud.ui.fragment.tab.ShoppingFrg
import storage.SysStore

class HomeDataObserver (private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0->{
                (target as MainActivity).run {
                    val bannerDetailData = it as BannerDetailData?
                    // the activity dialog is shown at most once a day
                    if (System.currentTimeMillis() - SysStore.store.decodeLong("home_activity") >= (1000 * 60 * 60 * 24) &&
                        bannerDetailData != null && bannerDetailData.id > 0) {
                        // The timestamp is written before the dialog is shown, so another emission
                        // within the same day does not show it again.
                        SysStore.store.encode("home_activity", System.currentTimeMillis())
                        HomeActivityDialogFragment().show(supportFragmentManager, "home_activity")
                    }
                }
            }
            1->{
                (target as GroupBuyTabFrg).run {
                    val data = it as HomeListUiState<BaseNode>
                    val adapter = this.adapter
                    val mRefreshLayout = mBind.mRefreshLayout

                    // On failure, or when the first page is empty, the adapter keeps its data, but
                    // the indicators below are still stopped.
                    if (data.isSuccess && !data.isFirstEmpty) {
                        when {
                            data.isRefresh -> adapter.setList(data.listData)
                            data.isLoadMore -> adapter.addData(data.listData)
                            else -> adapter.setNewInstance(data.listData)
                        }
                    }
                    // Both finish calls run on every emission, so whichever of refresh or
                    // load-more is active stops spinning.
                    mRefreshLayout.finishRefresh()
                    mRefreshLayout.finishLoadMore()
                    // Once the state reports no more pages, further load-more attempts are
                    // blocked.
                    if (!data.hasMore) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            else->{
                (target as ShoppingFrg).run {
                    val choiceCityClick = it as Boolean
                    // Only a true value reloads. Clearing all channel data before getChannel
                    // leaves no channels from the previous city.
                    if (choiceCityClick) {
                        viewModel.clearAllChannelData()
                        viewModel.getChannel()
                    }
                }
            }
        }
    }
}
