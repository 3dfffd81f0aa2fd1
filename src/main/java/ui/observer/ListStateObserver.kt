/*
 * Receives connectivity changes when kind is 0, and otherwise feeds paged list states into a
 * CommunityItemFrag. A list state is applied only if its rangeType and type equal the fragment's
 * pageIndex and categoryId. This lets one shared state stream serve several tab fragments. Both
 * spinners are stopped first, and then the state's flags choose the load view and the adapter
 * call.
 */
package ui.observer

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.node.BaseNode
import com.base.jetpackmvvm.base.fragment.BaseVmFragment
import connectivity.ConnectivityState
import loading.showEmpty
import belteNia.dcloud.data.call.HomeListUiState
import belteNia.dcloud.ui.fragment.community.CommunityItemFrag

class ListStateObserver(val fragment: BaseVmFragment<*>, val kind:Int):Observer<Any>{
    override fun onChanged(value: Any) {
        when(kind){
            0->{
                val netState=value as ConnectivityState
                if (!fragment.isFirst){
                    //网络状态变化时暂不处理
                }
            }
            else->{
                val mFragment=fragment as CommunityItemFrag
                val state=value as HomeListUiState<BaseNode>
                // A state with rangeType 2 reaching a fragment whose pageIndex is 1 is dropped
                // untouched, its spinners included.
                if (state.rangeType!=mFragment.pageIndex || state.type!=mFragment.categoryId) return
                mFragment.run {
                    val loadService=this.mLoadSir
                    val communityAdapter=adapter
                    val mRefreshLayout=mBind.mRefreshLayout
                    mRefreshLayout.finishLoadMore()
                    mRefreshLayout.finishRefresh()
                    if (state.isSuccess) {
                        // The flags are tested in the order isFirstEmpty, isRefresh, isLoadMore,
                        // and the first true one wins. If none is true, the list is replaced with
                        // setNewInstance.
                        if (state.isFirstEmpty) {
                            loadService.showEmpty()//显示空视图
                        } else if (state.isRefresh){
                            loadService.showSuccess()
                            //刷新数据
                            communityAdapter.setList(state.listData)
                        }else if (state.isLoadMore){//加载更多
                            loadService.showSuccess()
                            communityAdapter.addData(state.listData)
                        }else{//进入页面
                            loadService.showSuccess()
                            communityAdapter.setNewInstance(state.listData)
                        }
                    }else{
                        // On failure only an empty first page changes the view; otherwise the
                        // current list and load view stay as they are.
                        if (state.isFirstEmpty) {
                            loadService.showEmpty()//显示空视图
                        }
                    }
                }

            }
        }
    }

}
