/*
 * Shows one paged community feed list, filtered by category, page index and a hot flag for the
 * current user's village. The Factory sets those filters before the fragment is shown.
 * lazyLoadData then requests page 1, pull-to-refresh reloads page 1, and load-more moves on to the
 * next page. initObserver connects app-wide and event view-model streams to observer objects. Like
 * results are collected and written back into the matching adapter item.
 */
package belteNia.dcloud.ui.fragment.community

import app.ui.CommunityRefreshAction
import app.startup.CurrentUser
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.ClickCallback
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.compose2.TypedObserver
import app.ui.compose2.UiEventHandler
import kotlinx.coroutines.flow.FlowCollector
import app.loading2.LoadSirHelper
import ui.observer.CommentObserver
import ui.observer.CommentRemoveObserver
import ui.observer.ListStateObserver
import ui.observer.ShareObserver
import ui.observer.StateObserver
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.community.CommunityItemAdapter
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.UserInfo
import belteNia.dcloud.data.call.LikeRequestStatus
import belteNia.dcloud.data.state.CommunityItemViewModel
import belteNia.dcloud.databinding.FrgCommunityItemBinding
import belteNia.dcloud.ui.base.base.BaseFragment
import belteNia.dcloud.widget.divider.DividerSize
import belteNia.dcloud.widget.divider.DrawableDivider
import belteNia.dcloud.widget.divider.HorizontalDividerItemDecoration
import app.startup.ViewModels

class CommunityItemFrag : BaseFragment<CommunityItemViewModel, FrgCommunityItemBinding>() {
    /**
     * Category filter sent with every community data request; the Factory assigns it.
     */
    var categoryId = 0

    /**
     * Passed unchanged to every request; it is separate from currentPage, which tracks paging.
     */
    var pageIndex = 1

    //是否热门
    private var isHot = false

    //加载
    lateinit var mLoadSir: LoadService<Any>

    /**
     * Every loadData call sets this to true; this class never clears it.
     */
    var isLoading = false

    /**
     * Built on first access, which happens in initView, using the fragment's context at that time.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    //适配器

    val adapter: CommunityItemAdapter by lazy {
        CommunityItemAdapter()
    }

    override fun getLayoutId() = R.layout.frg_community_item

    /**
     * Each shared observer object gets this fragment and the constant 1.
     */
    override fun initObserver() {

        //全局刷新事件
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mReFreshAllData
                .observe(this@CommunityItemFrag, CommentObserver(this@CommunityItemFrag, 1))
        }
        //评论列表刷新状态
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mCommentListRefreshState
                .observe(this@CommunityItemFrag, ShareObserver(this@CommunityItemFrag, 1))
        }
        lifecycleScope.launchWhenCreated {//评论事件
            ViewModels.eventViewModel.commentEvent.observeInFragment(
                this@CommunityItemFrag,
                CommentRemoveObserver(this@CommunityItemFrag, 1)
            )
        }
        lifecycleScope.launchWhenCreated {//分享事件
            ViewModels.eventViewModel.shareEvent.observeInFragment(
                this@CommunityItemFrag, StateObserver(this@CommunityItemFrag, 1)
            )
        }

        lifecycleScope.launchWhenCreated {
            //删除
            ViewModels.eventViewModel.deleteCommunityEvent.observeInFragment(
                this@CommunityItemFrag, TypedObserver(this@CommunityItemFrag, 1)
            )
        }
        // A refresh always goes back to page 1 through loadData.
        mBind.mRefreshLayout.setOnRefreshListener {
            loadData(true)
        }
        // 是否能局更多数据
        mBind.mRefreshLayout.setOnLoadMoreListener {
            // The counter goes up before the request, so the first load-more after loadData asks
            // for page 2. The false flag marks it as not a refresh. The village id falls back to 0
            // when there is no user.
            currentPage++
            mViewModel.getCommunityData(false, categoryId, pageIndex, (CurrentUser.userInfo())?.villageId ?: 0L, currentPage, 10, isHot)
        }
        //请求回调
        //点赞 回调点赞数据状态
        lifecycleScope.launchWhenCreated {
            // Every like result emitted goes through LikeStatusCollector, which decides whether to
            // patch the list.
            ViewModels.appViewModel.mLikeRequestStatus.collect(LikeStatusCollector(this@CommunityItemFrag))
        }

        lifecycleScope.launchWhenCreated {
            // This observer uses viewLifecycleOwner, while the others use the fragment itself, so
            // it stops when the view is destroyed.
            mViewModel.mCommunityHotList.observe(
                viewLifecycleOwner, ListStateObserver(this@CommunityItemFrag, 1)
            )
        }
        adapter.setOnItemClickListener(UiEventHandler(this))
        // Only these two child views trigger ClickCallback.
        adapter.addChildClickViewIds(R.id.rlShare, R.id.ll_praise)
        adapter.setOnItemChildClickListener(ClickCallback(this))


    }

    override fun initView() {
        mBind.mRvChild.layoutManager = layoutManager
        mBind.mRvChild.adapter = adapter
        mBind.mRvChild.addItemDecoration(
            HorizontalDividerItemDecoration(
                HorizontalDividerItemDecoration.Builder(mBind.mRvChild.context)
                    .apply {
                        dividerProvider = DrawableDivider(
                            ContextCompat.getDrawable(
                                mBind.mRvChild.context, R.drawable.shape_community_line
                            )
                        )
                        sizeProvider = DividerSize()
                    }
            )
        )
        // mLoadSir is first assigned here, so loadData(true) must not run before initView.
        mLoadSir = LoadSirHelper.registerLoadService(
            mBind.mRefreshLayout, CommunityRefreshAction(this)
        )
    }

    override fun lazyLoadData() {
        loadData(true)
    }

    private var currentPage = 1

    /**
     * currentPage is reset to 1 whether or not this is a refresh. Only a refresh shows the default
     * LoadSir message. The page size is fixed at 10.
     */
    fun loadData(isRefresh: Boolean) {
        isLoading = true
        if (isRefresh) {
            LoadSirHelper.showDefaultMessage(mLoadSir)
        }
        currentPage = 1
        //小区Id
        val userId = (CurrentUser.userInfo())?.villageId ?: 0L
        mViewModel.getCommunityData(
            isRefresh, categoryId, pageIndex, userId, currentPage, 10, isHot
        )
    }

    companion object {
        /**
         * 同步列表中对应动态的点赞状态
         */
        private fun updateLikeStatus(frag: CommunityItemFrag, data: LikeRequestStatus) {
            // This is a linear scan that stops at the first item with the same id. For example, a
            // match at index 3 gets its likeStatus and likeNum overwritten, and only index 3 is
            // rebound with the "type_like" payload.
            frag.adapter.data.forEachIndexed { index, any ->
                if (any is CommunityDetailEntity && data.communityId == any.id) {
                    any.let {
                        it.likeStatus = data.likeStatus
                        it.likeNum = data.likeNum
                    }
                    frag.adapter.notifyItemChanged(index, "type_like")
                    return
                }
            }
        }
    }

    private class LikeStatusCollector(private val frag: CommunityItemFrag) :
        FlowCollector<LikeRequestStatus> {
        /**
         * Results are ignored when the list is empty or communityId is 0 or less. If pageHashCode
         * equals this fragment's hashCode, only failed results are applied. For example, a match
         * with success true changes nothing. A result from another fragment is applied whether it
         * succeeded or not.
         */
        override suspend fun emit(value: LikeRequestStatus) {
            val pageData = frag.adapter.data
            if (pageData.isNullOrEmpty()) {
                return
            }
            if (value.communityId <= 0) {
                return
            }
            //  fragment  页面是一个hash code
            val hash = value.pageHashCode
            val hashCode = frag.hashCode()
            if (hashCode == hash) {
                if (!value.success) {
                    updateLikeStatus(frag, value)
                    return
                }
            } else {
                updateLikeStatus(frag, value)
            }
        }
    }

    object Factory {
        /**
         * The three filters are assigned directly on the new instance, not through fragment
         * arguments.
         */
        fun newInstance(categoryId: Int, pageIndex: Int, isHot: Boolean): CommunityItemFrag {
            val frag = CommunityItemFrag()
            frag.categoryId = categoryId
            frag.pageIndex = pageIndex
            frag.isHot = isHot
            return frag
        }
    }

}
