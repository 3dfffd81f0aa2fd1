package belteNia.dcloud.ui.activity

import androidx.camera.core.v0_2
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.callback.ListenerAdapter
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.kingja.loadsir.core.LoadService
import app.ui.compose2.ActivityClickListener
import app.ui.compose2.RefreshCommunityAction
import listener.RefreshListener
import app.loading2.LoadSirHelper
import app.observer.CommunityListObserver
import observer.DismissLoadingObserver
import observer.ShowLoadingObserver
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.home.HomeAdapter
import belteNia.dcloud.data.state.HomeViewModel
import belteNia.dcloud.databinding.ActivityCommunityActivityBinding
import belteNia.dcloud.ui.base.base.BaseActivity

class CommunityActivityListActivity : BaseActivity<HomeViewModel, ActivityCommunityActivityBinding>() {
    private var pageNum = 1
    lateinit var mLoadSir: LoadService<Any>
    private val layoutManager by lazy { LinearLayoutManager(this) }
    val adapter: HomeAdapter by lazy { HomeAdapter() }


    override fun initView() {
        mBind.mRefreshLayout.setOnRefreshListener(ListenerAdapter(this))
        mBind.mRefreshLayout.setOnLoadMoreListener(RefreshListener(this))
        // Observation starts only once the lifecycle is at least CREATED, so list updates arrive
        // after the view is bound.
        lifecycleScope.launchWhenCreated {
            mViewModel.mListBaseNode.observe(this@CommunityActivityListActivity, CommunityListObserver(
                    this@CommunityActivityListActivity, 1))
        }
        adapter.setOnItemClickListener(a_2(this))
    }

    override fun initObserver() {
        // Show and dismiss the loading dialog on the view model's loading events
        val viewModels = arrayOf<BaseViewModel>(mViewModel)
        // Looping over an array lets more view models share the same loading dialog handling by
        // adding them here.
        for (model in viewModels) {
            model.loadingChange.showLoading.observeInActivity(this, ShowLoadingObserver(this))
            model.loadingChange.dismissLoading.observeInActivity(this, DismissLoadingObserver(this, 0))
        }
        mBind.include.mTvTitle.text = BaseApp.mContext.getString(R.string.community_activity)
        mBind.include.mIvBack.setOnClickListener(ActivityClickListener(this, 0))
        val rv = mBind.mRv
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        val mRefreshLayout = mBind.mRefreshLayout
        // mLoadSir is lateinit and first assigned here, so calling reloadData(true) before
        // initObserver throws UninitializedPropertyAccessException.
        mLoadSir = LoadSirHelper.registerLoadService(mRefreshLayout, RefreshCommunityAction(this));
        mBind.mRefreshLayout.post(v0_2(this, 2))
    }

    /**
     * The LoadSir placeholder only changes when showLoading is true; a plain pull-to-refresh
     * leaves the current content visible.
     */
    fun reloadData(showLoading: Boolean = false) {
        if (showLoading) {
            LoadSirHelper.showDefaultMessage(mLoadSir)
        }
        // A reload always restarts at page 1, so an earlier paging position is dropped.
        pageNum = 1
        mViewModel.getHomeData(pageNum, isRefresh = true)
    }

    override fun layoutId(): Int = R.layout.activity_community_activity
}
