/*
 * Shows the comment list for a community post and lets the user delete their own comments. It
 * shares an activity-scoped PostDetailViewModel with the host activity. initView attaches the
 * adapter and a load-state wrapper, requests page 1 using the id of the community detail already
 * held by the view model, and adds a header row with the current user's avatar. initListeners
 * sends refresh, load-more and item child clicks to PageListener instances, each marked by an
 * integer code. It also observes two LiveData streams through CommentObserver. showDeleteDialog
 * asks for confirmation before the view model's deleteComment runs.
 */
package belteNia.dcloud.ui.fragment.publish

import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.jetpackmvvm.base.BaseApp
import com.kingja.loadsir.core.LoadService

import listeners.CommentObserver
import listeners.PageListener

import dialog.CommonDialog
import dialoglifecycle.show
import dialogview.setContentView
import imageloader.ImageLoader
import loadstate.bind
import userinfo.UserInfoHolder

import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.publish.PublishCommentAndJoinAdapter
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.databinding.DialogDeleteBinding
import belteNia.dcloud.databinding.FrgPublishDetailCommentBinding
import belteNia.dcloud.databinding.HeadCommentBinding
import belteNia.dcloud.ui.base.base.BaseFragment

class PublishDetailCommentFragment : BaseFragment<PostDetailViewModel, FrgPublishDetailCommentBinding>() {

    //弹窗
    private var deleteDialog: CommonDialog? = null

    /**
     * Assigned in initView from the refresh layout's bind call, so reading it before initView has
     * run throws an UninitializedPropertyAccessException.
     */
    private lateinit var loadService: LoadService<Any>

    /**
     * Scoped to the activity, so this fragment reads the community detail and comment data that
     * the activity and its other fragments also use.
     */
    private val viewModel: PostDetailViewModel by activityViewModels()

    /**
     * Created on first access, which happens in initView when it is attached to the RecyclerView.
     */
    private val mAdapter by lazy { PublishCommentAndJoinAdapter(parentFragmentManager) }

    private val layoutManager by lazy { LinearLayoutManager(context) }

    /**
     * 当前页码
     */
    private var currentPage = 1

    /**
     * 社区id
     */
    private var communityId: Long = 0;

    /**
     * Hands the base class the activity-scoped instance instead of a fragment-scoped one.
     */
    override fun getViewModel(): PostDetailViewModel = viewModel


    override fun getLayoutId(): Int = R.layout.frg_publish_detail_comment


    override fun initParam(bundle: Bundle?) {

    }

    override fun bindViewModel(value: PostDetailViewModel) {

    }

    override fun initView() {
        viewModel.apply {
            initViewModel(this)
            // mBind is cast to this fragment's binding type to reach its views.
            val mBinding = mBind as FrgPublishDetailCommentBinding
            mBinding.apply {
                lifecycleOwner = this@PublishDetailCommentFragment
                mRv.apply {
                    adapter = mAdapter
                    layoutManager = this@PublishDetailCommentFragment.layoutManager
                }

                // The retry callback of the load state always reloads from the first page.
                loadService = mRefreshLayout.bind {
                    //重新请求网络
                    loadCommentList()
                }


                //调接口 请求评论数据
                communityId = mCommunityDetail.value!!.id
                loadCommentList()

                //添加头评论
                val binding = DataBindingUtil.inflate<HeadCommentBinding>(
                    LayoutInflater.from(this@PublishDetailCommentFragment.context),
                    R.layout.head_comment, null, false
                )

                binding.apply {
                    viewModel = this@PublishDetailCommentFragment.viewModel
                    // When no user info is held, the avatar is simply not loaded and the header
                    // keeps its layout default.
                    val userInfo = UserInfoHolder.getInstance().getMUserInfo().value

                    userInfo?.let {
                        ImageLoader.instance.load(
                            view = mIvHead,
                            imgUrl = it.picture
                        )
                    }

                    mTvComment.setOnClickListener {
                        findNavController()
                    }
                }
                mAdapter.addHeaderView(binding.root)
            }
        }
    }


    override fun initListeners() {
        (mBind as FrgPublishDetailCommentBinding).apply {


            //设置下拉刷新和加载更多的监听（第二个参数区分回调类型）
            mRefreshLayout.apply {
                // Per the code comment above, the second argument tells PageListener the callback
                // type: 0 for pull-to-refresh, 1 for load more and 2 for item child clicks.
                setOnRefreshListener(PageListener(
                    this@PublishDetailCommentFragment,
                    0
                ))
                setOnLoadMoreListener(PageListener(this@PublishDetailCommentFragment, 1))
            }


            //评论更新监听
            lifecycleScope.launchWhenCreated {
                // Observed with viewLifecycleOwner, so both observers are removed when the view is
                // destroyed. Code 0 handles first-comment updates and code 1 handles the comment
                // list.
                this@PublishDetailCommentFragment.viewModel.mFirstCommentUpdate
                    .observe(
                        viewLifecycleOwner,
                        CommentObserver(this@PublishDetailCommentFragment, 0)
                    )
            }
            lifecycleScope.launchWhenCreated {
                this@PublishDetailCommentFragment.viewModel.mCommunityCommentList
                    .observe(
                        viewLifecycleOwner,
                        CommentObserver(this@PublishDetailCommentFragment, 1)
                    )
            }

            //添加评论点击事件
            mAdapter.apply {
                // Only taps on these child view ids reach the child click listener. Taps elsewhere
                // on a row are ignored by it.
                addChildClickViewIds(
                    R.id.mFlLike,
                    R.id.mTvReply,
                    R.id.mTvMore,
                    R.id.mLlCommentItem,
                    R.id.mIvHead,
                )
                setOnItemChildClickListener(
                    PageListener(this@PublishDetailCommentFragment, 2)
                )
            }
        }

    }


    /**
     * 加载评论列表信息
     */
    private fun loadCommentList() {
        // Resets paging, so both the first load and a retry start over at page 1.
        currentPage = 1
        viewModel.getCommentList(currentPage, communityId = communityId)
    }

    /**
     * 显示评论删除的dialog
     */
    fun showDeleteDialog(position: Int, commentId: Long) {
        if (deleteDialog != null) {
            deleteDialog = null
        }
        val dialog = CommonDialog(requireContext())

        dialog.setTitleIcon(titleIcon = R.drawable.close)
        //填充对应内容的布局
        val binding = DataBindingUtil.inflate<DialogDeleteBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_delete, null, false
        )

        // Both texts are read through the application context rather than the fragment's.
        binding.mTvTitle.text = BaseApp.mContext.getString(R.string.confirm_delete_your_comment)
        binding.mTvContent.text = BaseApp.mContext.getString(R.string.deletion_is_not_retrievable)

        dialog.setContentView(view = binding.root, noVerticalPadding = true)
        dialog.show(this@PublishDetailCommentFragment)

        binding.mTvCancel.setOnClickListener { dialog.dismiss() }
        binding.mTvSure.setOnClickListener {
            // Marks a top-level comment rather than a reply, and passes the row position with the
            // comment id.
            viewModel.deleteComment(commentId, position, isReply = false)
            dialog.dismiss()
        }

        dialog.show()
        deleteDialog = dialog
    }

}
