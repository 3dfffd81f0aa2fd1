/*
 * Shows a slide-in dialog with a paged list of the likes on one post, with pull-to-refresh. Data
 * comes from a PostDetailViewModel scoped to the host activity: getLikeNum requests a page, and
 * each emission of likeNumList either replaces or extends the adapter's list, depending on the
 * current page. postId and sourceType are read in initView, so they need to be set before the
 * dialog is shown.
 */
package belteNia.dcloud.ui.dialog

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.jetpackmvvm.base.BaseApp
import com.gyf.immersionbar.ImmersionBar
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.publish.AuctionListAdapter
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.databinding.DialogUpListBinding
import belteNia.dcloud.widget.divider.HorizontalDividerItemDecoration
import util.initLoadService

/**
 * 点赞列表
 */
class UpListDialogFragment : BaseDialogFragment<DialogUpListBinding>() {

    var postId = 0L

    var sourceType = 0

    /**
     * Uses the activity's ViewModelStore and factory, so this dialog shares one instance with its
     * host activity and that instance outlives the dialog.
     */
    private val viewModel by createViewModelLazy(PostDetailViewModel::class,
                                                 { requireActivity().viewModelStore },
                                                 { requireActivity().defaultViewModelProviderFactory })
    private val adapter by lazy {
        AuctionListAdapter(true)
    }
    /**
     * Built on first use. Its retry action reloads from page 1.
     */
    private val refreshHelper by lazy {
        binding.mRefreshLayout.initLoadService {
            loadLikeNum()
        }
    }

    private var page = 1
    override fun initView() {
        binding.lifecycleOwner = this
        requireDialog().window?.setWindowAnimations(R.style.dialog_slide_style)
        binding.mRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UpListDialogFragment.adapter
            val builder = HorizontalDividerItemDecoration.a(context)
            builder.a(R.drawable.divider_gray_half)
            builder.b(1)
            addItemDecoration(HorizontalDividerItemDecoration(builder))
        }
        binding.apply {
            // The title is formatted with sourceType as the string resource's argument.
            mTvTitle.text = BaseApp.mContext
                .getString(
                    R.string.dialog_like_total,
                    sourceType
                )
        }
        binding.mIvClose.setOnClickListener { dismiss() }
        loadLikeNum()
        binding.mIvClose.setOnClickListener { dismiss() }
        lifecycleScope.launchWhenCreated {
            viewModel.likeNumList.collect { list ->
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
                // Page 1 means a fresh load, so the list is replaced. Any later page appends:
                // after one load-more, page is 2 and the new items are added.
                if (page == 1) adapter.setList(list) else adapter.addData(list)
                refreshHelper.showSuccess()
            }
        }
        binding.mRefreshLayout.setOnRefreshListener { loadLikeNum() }
        binding.mRefreshLayout.setOnLoadMoreListener {
            // page is advanced before the request so that the collector appends the result rather
            // than replacing the list.
            page++
            viewModel.getLikeNum(page, id = postId)
        }
    }

    override fun onDestroy() {
        // Releases the ImmersionBar state bound to this dialog and its activity. This is skipped
        // when either one is already gone.
        dialog?.let { dialog ->
            activity?.run {
                ImmersionBar.destroy(this, dialog)
            }
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.dialog_up_list

    //点赞列表
    private fun loadLikeNum() {
        // Resetting to 1 makes the next emission replace the adapter contents.
        page = 1
        viewModel.getLikeNum(
            page,
            id = postId
        )
    }
}
