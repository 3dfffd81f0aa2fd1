/*
 * Shows the home feed as a two-column staggered grid of posts with a Compose header and top bar,
 * and keeps it in sync with app-wide events. initView must run first: it builds the LoadSir
 * wrapper and wires the recycler, adapter and header. initObserver then subscribes to refresh,
 * comment, share, delete, like-status, list-state and user-info streams, and sets up
 * pull-to-refresh and load-more. refreshData reloads banners, flash sale and channels and restarts
 * paging at page 1, while load-more asks for later pages through the shared pageIndex. Like
 * results from the app view model come in through LikeStatusHandler, which calls updateLikeStatus
 * to patch the matching post and redraw only that row.
 */
package belteNia.dcloud.ui.fragment.tab

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.view.getViewDimension
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.startup.ViewModels
import app.loading2.LoadSirHelper
import app.ui.compose.ContentLambdas
import app.ui.compose.HomeContent
import app.ui.compose2.EventObserver
import app.ui.compose2.OrderRefreshListener
import app.ui.compose2.TypedObserver
import app.ui.compose2.UiEventHandler
import ui.observer.CommentObserver
import ui.observer.CommentRemoveObserver
import ui.observer.ShareObserver
import ui.observer.StateObserver
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.home.HomeAdapter
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.call.LikeRequestStatus
import belteNia.dcloud.data.state.HomeViewModel
import belteNia.dcloud.databinding.FrgHomeBinding
import belteNia.dcloud.ui.activity.PostDetailActivity
import belteNia.dcloud.ui.base.base.BaseFragment
import belteNia.dcloud.utils.CustomStaggeredGridLayoutManager

class HomeFrg : BaseFragment<HomeViewModel, FrgHomeBinding>() {
    companion object {
        /**
         * Scans the adapter data for the first post of item type 4 whose id matches the status,
         * copies the like state and count into it and stops; if nothing matches, nothing changes.
         * For example, a match at data index 3 with the header present is redrawn at adapter
         * position 4, and the "type_like" payload makes it a partial change rather than a full
         * rebind.
         */
        fun updateLikeStatus(frg: HomeFrg, status: LikeRequestStatus) {
            var index = 0
            // index counts every element of frg.adapter.data, including ones that are not
            // CommunityDetailEntity, so it stays equal to the item's position in the list.
            for (it in frg.adapter.data){
                if(it is CommunityDetailEntity) {
                    if(it.itemType==4 && status.communityId == it.id) {
                        //修改状态
                        it.likeStatus = status.likeStatus
                        it.likeNum = status.likeNum
                        // If Gson fails, an empty string is logged, so logging never stops the row
                        // refresh.
                        Logger2.log("----->back like"+(try {
                            Gson().toJson(it)
                        } catch (e: Exception) {
                            ""
                        }))
                        //局部刷新，如果包含头部的话需要+1
                        var forItemIndex = index
                        forItemIndex+=if (frg.adapter.hasHeaderLayout()) 1 else 0
                        frg.adapter.notifyItemChanged(forItemIndex,"type_like")
                        return
                    }
                }
                index++
            }
        }
    }

    val homeViewModel: HomeViewModel by viewModels()
    private val viewModel get() = homeViewModel

    /**
     * Assigned in initView; calling refreshData(true) before that throws because the property is
     * lateinit.
     */
    lateinit var mLoadSir: LoadService<Any>

    /**
     * Paging starts at 1, refreshData resets it to 1, and each load-more raises it before the
     * request.
     */
    var pageIndex = 1

    /**
     * Needs a context, so it is created on first access to value in initView, after the fragment
     * is attached.
     */
    val composeViewLazy = lazy {
        ComposeView(requireContext()).apply {
            // The shared lambda takes the composer and change flags directly.
            setContent { ContentLambdas.contentLambda.invoke(currentComposer, 0) }
        }
    }
    val adapter by lazy { HomeAdapter() }

    private val layoutManager by lazy {
        CustomStaggeredGridLayoutManager().apply {
            // With gap handling off, the layout manager does not move items around to fill column
            // gaps.
            gapStrategy=StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    /**
     * Only view types 4 and 20 get spacing: the left column gets 9 on the left and 5 on the right,
     * the right column 4 and 9, and both get 9 on top. That gives 9 at each outer edge and 5 + 4 =
     * 9 between the columns. Other types get no offsets.
     */
    private var mGridItemDecoration=object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if(adapter.getItemViewType(parent.getChildAdapterPosition(view))==4
                ||adapter.getItemViewType(parent.getChildAdapterPosition(view))==20
            ) {
                val p = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if (p.spanIndex == 0) {
                    outRect.left = getViewDimension(R.dimen.dp_9, view)
                    outRect.right = getViewDimension(R.dimen.dp_5, view)
                } else {
                    outRect.left = getViewDimension(R.dimen.dp_4, view)
                    outRect.right = getViewDimension(R.dimen.dp_9, view)
                }
                outRect.top = getViewDimension(R.dimen.dp_9, view)
            } else {
                adapter.getItemViewType(parent.getChildAdapterPosition(view))
            }
        }

    }

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment reaches the started state.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), UiEventHandler(this))

    override fun getLayoutId(): Int = R.layout.frg_home


    override fun initView() {
        mViewModel = viewModel
        // The retry callback reloads everything with the loading page shown.
        mLoadSir = LoadSirHelper.registerLoadService(mBind.mRefreshLayout) {
            refreshData(true)
        }
        mBind.setClick(ClickHandler())

        mBind.mRv.layoutManager = layoutManager
        mBind.mRv.adapter = adapter
        mBind.mRv.addItemDecoration(mGridItemDecoration)
        mBind.mHomeTopBar.setContent {
            HomeContent(this@HomeFrg).invoke(currentComposer, 0)
        }
        // Adding the header shifts every adapter position one past its data index, which
        // updateLikeStatus makes up for.
        adapter.addHeaderView(composeViewLazy.value)
    }

    class LikeStatusHandler(private val frg:HomeFrg) :
        FlowCollector<LikeRequestStatus> {
        /**
         * Skips the update when the list is empty or the community id is not positive. A status
         * tagged with this fragment's hashCode is applied only when the request failed, so the row
         * is put back to its earlier state. A status from any other page is always applied.
         */
        override suspend fun emit(value: LikeRequestStatus) {
            val status = value as LikeRequestStatus
            if(frg.adapter.data.isNullOrEmpty()==false && status.communityId>0) {
                //更新数据回来
                Logger2.log("------->home like")
                if(frg.hashCode() ==status.pageHashCode) {
                    if(status.success==false){
                        //请求错误，回退状态
                        updateLikeStatus(frg, status)
                    }
                }
                else {
                    updateLikeStatus(frg, status)
                }
            }
        }
    }

    fun provideViewModel(): BaseViewModel = viewModel

    fun initViewModel(value: BaseViewModel) {
        value as HomeViewModel

    }

    override fun initObserver() {
        // Each subscription runs in its own coroutine, so the open-ended collect on the
        // like-status flow cannot block the observers after it.
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mReFreshAllData.observe(this@HomeFrg, EventObserver(this@HomeFrg, 1))
        }
        lifecycleScope.launchWhenCreated {
            ViewModels.eventViewModel.commentEvent.observeInFragment(this@HomeFrg, CommentObserver(this@HomeFrg, 2))
        }
        lifecycleScope.launchWhenCreated {
            ViewModels.eventViewModel.shareEvent.observeInFragment(this@HomeFrg, ShareObserver(this@HomeFrg, 2))
        }
        lifecycleScope.launchWhenCreated {
            ViewModels.eventViewModel.deleteCommunityEvent.observeInFragment(this@HomeFrg, CommentRemoveObserver(this@HomeFrg, 2))
        }
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mLikeRequestStatus.collect(LikeStatusHandler(this@HomeFrg))
        }

        mBind.mRefreshLayout.setOnRefreshListener(OrderRefreshListener(this))

        // Each load-more asks for the next page of the feed.
        mBind.mRefreshLayout.setOnLoadMoreListener { viewModel.getHomeData(++pageIndex) }

        lifecycleScope.launchWhenCreated {
            viewModel.getMListBaseNode().observe(this@HomeFrg, StateObserver(this@HomeFrg, 2))
        }
        lifecycleScope.launchWhenCreated {
            ViewModels.appViewModel.mUserInfo.observe(this@HomeFrg, TypedObserver(this@HomeFrg, 2))
        }
        adapter.addChildClickViewIds(
            R.id.mToolBarIv,
            R.id.mBottomBarIv,
            R.id.mTopBarIv,
        )
        // A post opens its detail with its id and type; the other rows handle their own clicks.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data.getOrNull(position)
            if (bean is CommunityDetailEntity) {
                startActivity(
                    Intent(requireContext(), PostDetailActivity::class.java)
                        .putExtra("id", bean.id)
                        .putExtra("community_type", bean.type)
                )
            }
        }
    }

    /**
     * The first load shows the default loading page.
     */
    override fun lazyLoadData() {
        refreshData(true)
    }

    /**
     * The show flag decides whether the LoadSir default page is displayed. The page index goes
     * back to 1 before the feed request, so the next load-more asks for page 2.
     */
    fun refreshData(show:Boolean){
        //广告数据
        viewModel.getGroupBuyBanner()
        viewModel.getHomeFlashSale()
        //轮播图
        viewModel.getBannerData()
        //栏目
        viewModel.getChannel()
        if (show) {
            LoadSirHelper.showDefaultMessage(mLoadSir)
        }
        pageIndex = 1
        viewModel.getHomeData(pageIndex)
    }

    override fun onDestroy() {
        // Stops the view model's timer before the base class tears the fragment down.
        viewModel.cancelTimer()
        super.onDestroy()
    }

    /**
     * Handed to the binding in initView; it gives layout click bindings access to this fragment.
     */
    inner class ClickHandler {
        val fragment get() = this@HomeFrg
    }

}
