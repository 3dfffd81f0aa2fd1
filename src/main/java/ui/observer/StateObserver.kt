/*
 * Handles loading, share counts and paged list states according to kind. Kind 0 hides the loading
 * dialog, and kind 1 copies a share count onto the matching post in CommunityItemFrag. Other kinds
 * apply a paged list state to HomeFrg. For a list state the adapter is updated first and the page
 * counter adjusted. Then the refresh layout is closed and the load view shown as success.
 */
package ui.observer

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.node.BaseNode
import com.base.jetpackmvvm.base.fragment.BaseVmFragment
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.call.HomeListUiState
import belteNia.dcloud.data.state.bean.ShareUiEntity
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag
import belteNia.dcloud.ui.fragment.tab.HomeFrg

class StateObserver(val fragment: BaseVmFragment<*>, val kind:Int):Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0-> {
                val boolean = value as Boolean
                fragment.dismissLoading()
            }
            1-> {val mFragment=fragment as CommunityItemFrag
                val entity=value as ShareUiEntity
                // The loop stops at the first post with the same id; the row position adds one for
                // a header, so data index 2 is row 3.
                mFragment.adapter.data.forEachIndexed { index, bean ->
                    if (bean is CommunityDetailEntity){
                        if (entity.communityId==bean.id){
                            bean.shareNum=entity.shareNum
                            mFragment.adapter.notifyItemChanged(index+if (mFragment.adapter.hasHeaderLayout()) 1 else 0,"type_share")
                            return
                        }
                    }
                }
            }
            else->{
                val mFragment=fragment as HomeFrg
                val state=value as HomeListUiState<BaseNode>
                mFragment.run {
                    val listAdapter=this.adapter
                    val loadService=this.mLoadSir
                    val smartLoad=mBind.mRefreshLayout
                    // Only a successful, non-empty page touches the adapter. isRefresh replaces
                    // the list, isLoadMore appends to it, and neither means first entry, which
                    // uses setNewInstance.
                    if (state.isSuccess && !state.isFirstEmpty){
                    if (state.isRefresh) {
                        listAdapter.setList(state.listData)
                    }else if (state.isLoadMore){
                        listAdapter.addData(state.listData)
                    }else{
                        listAdapter.setNewInstance(state.listData)
                    }
                }
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (!state.isSuccess && state.isLoadMore) pageIndex--
                    smartLoad.finishRefresh()
                    smartLoad.finishLoadMore()
                    //根据接口返回的hasMore字段，设置是否还有更多列表数据
                    if (!state.hasMore) {
                        // Runs whenever hasMore is false, whether or not the load succeeded, so
                        // further load-more is switched off even after a failure.
                        smartLoad.finishLoadMoreWithNoMoreData()
                    }

                    // showSuccess runs for every list state, including failures and empty pages,
                    // so this branch always clears the page-state view.
                    loadService.showSuccess()//隐藏页面状态
                }

            }
        }
    }

}
