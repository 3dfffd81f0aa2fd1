/*
 * Shows one tab of group-buy items in a staggered-grid RecyclerView, with its loading state drawn
 * by a Compose view. initView pushes the tab index into the view model, attaches the layout
 * manager, adapter and spacing decoration, and starts two lifecycle-scoped coroutines that observe
 * list results and refresh events. Data is first requested from lazyLoadData; pull-to-refresh
 * calls getListData(true) and load-more calls getListData(false).
 */
package belteNia.dcloud.ui.fragment.group_buy

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import groupbuy.GroupBuyLoadingContent
import groupbuy.observeGroupBuyRefresh
import groupbuy.ObserveListBaseCoroutine

import loading.LoadingStatus

import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.home.HomeAdapter
import belteNia.dcloud.data.state.MainGroupBuyViewModel
import belteNia.dcloud.databinding.FrgGroupBuyTabBinding
import belteNia.dcloud.ui.base.base.BaseFragment
import belteNia.dcloud.utils.CustomStaggeredGridLayoutManager

import app.groupbuy.ui.GroupBuyClickHandler

import logging.Logger2

class GroupBuyTabFrg() : BaseFragment<MainGroupBuyViewModel, FrgGroupBuyTabBinding>() {

    /**
     * Stays 0 when the no-argument constructor is used; only the secondary constructor sets it.
     */
    private var tabIndex = 0

    constructor(tabIndex: Int) : this() {
        this.tabIndex = tabIndex
    }

    private val layoutManager: CustomStaggeredGridLayoutManager by lazy {
        CustomStaggeredGridLayoutManager().apply {
            // With GAP_HANDLING_NONE the layout manager does not shift items between spans to
            // close gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    private val mGridItemDecoration = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only items of view type 17 get column-dependent spacing
            if (adapter.getItemViewType(parent.getChildAdapterPosition(view)) == 17) {
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val position = layoutParams.spanIndex // 获取该View显示的列号（从0开始算）
                // Left column gets dp_9 outside and dp_5 inside, right column dp_4 inside and dp_9
                // outside, so the middle gap is dp_5 plus dp_4 and both outer edges match.
                if (position == 0) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.dp_9)
                    outRect.right = resources.getDimensionPixelSize(R.dimen.dp_5)
                } else {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.dp_4)
                    outRect.right = resources.getDimensionPixelSize(R.dimen.dp_9)
                }
                outRect.top = resources.getDimensionPixelSize(R.dimen.dp_9)
            }
        }
    }

    /**
     * Lazy and shared with the decoration, which reads view types through it.
     */
    val adapter by lazy { HomeAdapter() }

    override fun getLayoutId(): Int = R.layout.frg_group_buy_tab

    override fun initView() {
        // Set before any load is triggered, so the view model already holds this tab's index.
        mViewModel.mTabIndex.value = tabIndex
        mBind.mRv.layoutManager = layoutManager
        mBind.mRv.adapter = adapter
        mBind.mRv.addItemDecoration(mGridItemDecoration)
        mBind.mComposeLoading.setContent { GroupBuyLoadingContent(this@GroupBuyTabFrg).Content() }
        lifecycleScope.launchWhenCreated { with(ObserveListBaseCoroutine(this@GroupBuyTabFrg)) { invoke() } }
        adapter.setOnItemClickListener(GroupBuyClickHandler(this))
        lifecycleScope.launchWhenCreated { mViewModel.observeGroupBuyRefresh(this@GroupBuyTabFrg, false) }
        // Pull-to-refresh reloads without switching the status to LOADING.
        mBind.mRefreshLayout.setOnRefreshListener {
            loadListData(false)
        }
        mBind.mRefreshLayout.setOnLoadMoreListener {
            mViewModel.getListData(false)
        }
    }

    override fun lazyLoadData() {
        Logger2.e("-------->lazyLoadData::::$tabIndex")
        loadListData(true)
    }

    fun loadListData(isShowLoading: Boolean) {
        // lazyLoadData passes true and shows the loading state; the refresh listener passes false.
        if (isShowLoading) mViewModel.loadingStatus.value = LoadingStatus.LOADING
        mViewModel.getListData(true)
    }

}
