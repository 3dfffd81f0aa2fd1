/*
 * Shows the paged bid list for one post in a dialog, using the activity-scoped
 * PostDetailViewModel. initView sets up the RecyclerView, requests page 1, starts collecting list
 * updates into the fragment and wires the pull-to-refresh and load-more listeners, which receive
 * the fragment with 0 and 1 respectively. page holds the page number, and refreshList resets it to
 * 1 before the request.
 */
package belteNia.dcloud.ui.dialog

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import auction.AuctionListRefreshListener
import auction.collectAuctionList
import com.gyf.immersionbar.ImmersionBar
import refresh.createRefreshHelper
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.publish.AuctionListAdapter
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.databinding.DialogAuctionListBinding
import belteNia.dcloud.widget.divider.HorizontalDividerItemDecoration

class AuctionListDialogFragment : BaseDialogFragment<DialogAuctionListBinding>() {

    var postId = 0L

    val viewModel by activityViewModels<PostDetailViewModel>()

    val adapter by lazy { AuctionListAdapter(false) }

    /**
     * Built on first access from mBinding's refresh layout, so that first access has to come after
     * the binding is set.
     */
    val refreshHelper by lazy {
        mBinding.mRefreshLayout.createRefreshHelper(AuctionListRefreshAction(this))
    }

    var page: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.dialog_auction_list
    }

    override fun initView() {
        mBinding.lifecycleOwner = this

        // dialog window animation style
        requireDialog().window?.setWindowAnimations(belteNia.dcloud.R.style.dialogAnim)

        with(mBinding.mRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AuctionListDialogFragment.adapter
            addItemDecoration(
                HorizontalDividerItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context).apply {
                        // divider drawable
                        drawable(belteNia.dcloud.R.drawable.divider_gray_half)
                        size(1)
                    }
                )
            )
        }

        refreshList()

        mBinding.mIvClose.setOnClickListener(androidx.navigation.a(this))

        lifecycleScope.launchWhenCreated { collectAuctionList(this@AuctionListDialogFragment) }

        mBinding.mRefreshLayout.setOnRefreshListener(AuctionListRefreshListener(this, 0))
        mBinding.mRefreshLayout.setOnLoadMoreListener(AuctionListRefreshListener(this, 1))

    }

    fun refreshList(){
        // also stores 1 in page before the same value is passed on as the page argument.
        viewModel.getAuctionListPrice(1.also{

            page = it},
            postId = postId)

    }

    override fun onDestroy() {
        // Releases the ImmersionBar state tied to this dialog and its activity before the fragment
        // is destroyed; it is skipped when either one is null.
        dialog?.run {
            activity?.let { ImmersionBar.destroy(it, this) }
        }
        super.onDestroy()
    }

}
