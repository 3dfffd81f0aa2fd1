package belteNia.dcloud.ui.fragment.group_buy

import android.graphics.Rect
import android.view.View
import androidx.compose.animation.d_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import groupbuy.GroupBuyLoadingContent
import groupbuy.observeGroupBuyRefresh
import groupbuy.observeListBaseCoroutine

import status.LoadingStatus

import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.home.HomeAdapter
import belteNia.dcloud.data.state.MainGroupBuyViewModel
import belteNia.dcloud.databinding.FrgGroupBuyTabBinding
import belteNia.dcloud.ui.base.base.BaseFragment
import belteNia.dcloud.utils.CustomStaggeredGridLayoutManager

import app.groupbuy.ui.GroupBuyClickHandler

import logging.Logger2

class GroupBuyTabFrg() : BaseFragment<FrgGroupBuyTabBinding, MainGroupBuyViewModel>() {

    private var tabIndex = 0

    constructor(tabIndex: Int) : this() {
        this.tabIndex = tabIndex
    }

    private val groupBuyViewModel: MainGroupBuyViewModel by viewModels()

    // Backed by the fragment-scoped view model; assignments are ignored
    override var mViewModel: MainGroupBuyViewModel
        get() = groupBuyViewModel
        set(value) {}

    private val layoutManager: CustomStaggeredGridLayoutManager by lazy {
        CustomStaggeredGridLayoutManager().apply {
            // Without gap handling, items are never moved between columns after layout, so the
            // spanIndex read in the decoration stays the same for each item.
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
                // The first column gets dp_9 outside and dp_5 inside, the second dp_4 inside and
                // dp_9 outside, so the gap between columns is dp_5 + dp_4.
                if (position == 0) {
                    outRect.left = d_2.a(R.dimen.dp_9)
                    outRect.right = d_2.a(R.dimen.dp_5)
                } else {
                    outRect.left = d_2.a(R.dimen.dp_4)
                    outRect.right = d_2.a(R.dimen.dp_9)
                }
                outRect.top = d_2.a(R.dimen.dp_9)
            }
        }
    }

    private val adapter by lazy { HomeAdapter() }

    override fun getLayoutId(): Int = R.layout.frg_group_buy_tab

    override fun initView() {
        // Set before any load below is started, so every getListData call already sees this tab's
        // index.
        mViewModel.mTabIndex.value = tabIndex
        mBinding.mRv.layoutManager = layoutManager
        mBinding.mRv.adapter = adapter
        mBinding.mRv.addItemDecoration(mGridItemDecoration)
        mBinding.mComposeLoading.setContent { GroupBuyLoadingContent(mViewModel) }
        lifecycleScope.launchWhenCreated { mViewModel.observeListBaseCoroutine(this@GroupBuyTabFrg) }
        adapter.setOnItemClickListener(GroupBuyClickHandler(this))
        lifecycleScope.launchWhenCreated { mViewModel.observeGroupBuyRefresh(this@GroupBuyTabFrg, false) }
        mBinding.mRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh passes false, so loadingStatus is left unchanged. Refresh and
            // load-more differ only in the flag given to getListData.
            loadListData(false)
        }
        mBinding.mRefreshLayout.setOnLoadMoreListener {
            mViewModel.getListData(false)
        }
    }

    override fun lazyLoadData() {
        Logger2.e("-------->lazyLoadData::::$tabIndex")
        // The first lazy load shows the loading state.
        loadListData(true)
    }

    fun loadListData(isShowLoading: Boolean) {
        if (isShowLoading) mViewModel.loadingStatus.value = LoadingStatus.LOADING
        mViewModel.getListData(true)
    }

}
