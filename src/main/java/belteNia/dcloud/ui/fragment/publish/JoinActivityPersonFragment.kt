/*
 * Lists the activities of a community with pull-to-refresh and paging. The fragment uses a
 * PostDetailViewModel shared with its host activity. That model must already hold mCommunityDetail
 * when setupView runs, because the community id is read from it once. Emissions of
 * communityActivityList fill the list, replacing it on page 1 and appending otherwise. Emissions
 * of communityActivityError stop the refresh and load-more indicators in their failed state.
 */
package belteNia.dcloud.ui.fragment.publish

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.publish.PublishCommentAndJoinAdapter
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.databinding.FrgPublishDetailJoinPersonBinding
import belteNia.dcloud.ui.base.base.BaseFragment
import util.initLoadService

/**
 * @ops 参加活动的人员列表
 */
class JoinActivityPersonFragment : BaseFragment<PostDetailViewModel, FrgPublishDetailJoinPersonBinding>() {

    /**
     * Assigned in setupView. Until then it is null, which is why success is shown through a safe
     * call.
     */
    private var loadService: LoadService<Any>? = null
    /**
     * Scoped to the activity's store, so it is the same instance the activity and its other
     * screens get.
     */
    private val detailViewModel by createViewModelLazy(PostDetailViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    //查询必要参数
    var communityId = 0L

    //分页
    private var page = 1
    private val adapter by lazy { PublishCommentAndJoinAdapter(parentFragmentManager) }
    private val layoutManager by lazy { LinearLayoutManager(context) }

    override fun setupView(savedInstanceState: Bundle?) {
        bindViewModel(getViewModel())
        binding.run {
            lifecycleOwner = this@JoinActivityPersonFragment
            mRv.run {
                adapter = this@JoinActivityPersonFragment.adapter
                layoutManager = this@JoinActivityPersonFragment.layoutManager
            }
            loadService = mRefreshLayout.initLoadService {
                loadActivityList()
            }
        }
        // The !! throws if the shared model has no community detail yet when this view is set up.
        communityId = getViewModel().mCommunityDetail.value!!.id
        lifecycleScope.launchWhenCreated {
            getViewModel().communityActivityList.collect { list ->
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
                // On page 1 the list is replaced; a later page, such as 3 after two load-mores,
                // appends to it.
                if (page == 1) adapter.setList(list) else adapter.addData(list)
                loadService?.showSuccess()
            }
        }
        // Runs as a separate coroutine so that errors and results are collected independently. An
        // error only ends the indicators as failed and leaves the list as it is.
        lifecycleScope.launchWhenCreated {
            getViewModel().communityActivityError.collect {
                binding.mRefreshLayout.finishRefresh(false)
                binding.mRefreshLayout.finishLoadMore(false)
            }
        }
        binding.mRefreshLayout.setOnRefreshListener { loadActivityList() }
        // Increments page first so the resulting emission is appended.
        binding.mRefreshLayout.setOnLoadMoreListener {
            page++
            getViewModel().getCommunityActivityList(page, id = communityId)
        }
    }

    override fun initViewModel(value: PostDetailViewModel) {
    }

    /**
     * Returns the activity-scoped instance, so every getViewModel() call here reaches the shared
     * model.
     */
    override fun getViewModel(): PostDetailViewModel = detailViewModel

    override fun getLayoutId(): Int = R.layout.frg_publish_detail_join_person

    //社区杂志活动列表
    private fun loadActivityList() {
        // Restarts paging so that the next result replaces the list.
        page = 1
        getViewModel().getCommunityActivityList(
            page,
            id = communityId
        )
    }

}
