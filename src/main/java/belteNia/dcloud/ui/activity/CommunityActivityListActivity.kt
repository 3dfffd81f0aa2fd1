/*
 * Shows a paged list of community activities with pull-to-refresh and load-more, fetched through
 * HomeViewModel.getHomeData with isActivityList = true. initObserver wires the loading dialog, the
 * title bar, the RecyclerView and a LoadSir page over the refresh layout, then posts the first
 * reload. initView attaches the refresh, load-more and item-click handlers and observes the view
 * model's node list through CommunityListObserver. pageNum is the paging cursor they share:
 * reloadData resets it to 1, and load-more advances it before each request.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.callback.ListenerAdapter
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import com.kingja.loadsir.core.LoadService
import app.ui.compose2.ActivityClickListener
import app.ui.compose2.RefreshCommunityAction
import app.loading2.LoadSirHelper
import app.observer.CommunityListObserver
import app.observer.LoadingStateObserver
import app.observer.MessageObserver
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.adapter.page.home.HomeAdapter
import belteNia.dcloud.data.state.HomeViewModel
import belteNia.dcloud.databinding.ActivityCommunityActivityBinding
import belteNia.dcloud.ui.base.base.BaseActivity

class CommunityActivityListActivity : BaseActivity<HomeViewModel, ActivityCommunityActivityBinding>() {
    /**
     * Index of the last requested page. It starts at 1 and changes only in reloadData, which
     * resets it, and in the load-more listener, which increments it.
     */
    private var pageNum = 1
    /**
     * Must be assigned in initObserver before reloadData runs with showLoading = true, because
     * reloadData reads it then; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mLoadSir: LoadService<Any>
    private val layoutManager by lazy { LinearLayoutManager(this) }
    val adapter: HomeAdapter by lazy { HomeAdapter() }


    override fun initView() {
        mBind.mRefreshLayout.setOnRefreshListener(ListenerAdapter(this))
        // The prefix increment requests the next page: after page 1, the first load-more asks for
        // 2 and the next for 3.
        mBind.mRefreshLayout.setOnLoadMoreListener { mViewModel.getHomeData(++pageNum, isActivityList = true) }
        lifecycleScope.launchWhenCreated {
            mViewModel.getMListBaseNode().observe(this@CommunityActivityListActivity, CommunityListObserver(
                    this@CommunityActivityListActivity, 1))
        }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data.getOrNull(position)
            if (bean is CommunityDetailEntity) {
                startActivity(
                    Intent(this, PostDetailActivity::class.java)
                        .putExtra("id", bean.id)
                        .putExtra("community_type", bean.type)
                )
            }
        }
    }

    override fun initObserver() {
        // Show and dismiss the loading dialog on the view model's loading events
        val viewModels = arrayOf<BaseViewModel>(mViewModel)
        for (model in viewModels) {
            model.loadingChange.showLoading.observeInActivity(this, MessageObserver(this))
            model.loadingChange.dismissLoading.observeInActivity(this, LoadingStateObserver(this))
        }
        mBind.include.mTvTitle.text = BaseApp.mContext.getString(R.string.community_activity)
        mBind.include.mIvBack.setOnClickListener(ActivityClickListener(this, 0))
        val rv = mBind.mRv
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        val mRefreshLayout = mBind.mRefreshLayout
        mLoadSir = LoadSirHelper.registerLoadService(mRefreshLayout, RefreshCommunityAction(this));
        // Posting defers the first reload to the refresh layout's message queue, so it runs after
        // mLoadSir has been assigned above.
        mBind.mRefreshLayout.post { reloadData(true) }
    }

    fun reloadData(showLoading: Boolean = false) {
        if (showLoading) {
            LoadSirHelper.showDefaultMessage(mLoadSir)
        }
        pageNum = 1
        mViewModel.getHomeData(pageNum, isActivityList = true)
    }

    override fun getLayoutId(): Int = R.layout.activity_community_activity
}
