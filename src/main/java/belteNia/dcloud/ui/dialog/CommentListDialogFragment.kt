/*
 * Dialog listing the replies under one comment of a community post, with data from the
 * activity-scoped PostDetailViewModel. setComment must supply the parent comment before setupView
 * runs, because that comment fills the list header and is the parentId for loading. Without it the
 * header stays empty and nothing loads. setupView wires the RecyclerView, a LoadSir state layer
 * over the refresh layout, and helper objects that collect list and page results and handle
 * refresh, load-more, item and delete clicks, then starts the first load. Tapping the header opens
 * CommentDialogFragment to reply to that comment, and deleting goes through the confirmation
 * dialog from showDeleteDialog.
 */
package belteNia.dcloud.ui.dialog

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.base.jetpackmvvm.base.BaseApp
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import common.DismissClickListener
import commentlist.CommentListListener
import commentlist.CommentListLoader
import commentlist.CommentPageLoader
import commentlist.CommentUpdateObserver
import commentlist.DeleteConfirmListener
import ext.RefreshBinder
import image.ImageLoader
import belteNia.dcloud.R
import belteNia.dcloud.adapter.page.publish.PublishCommentAndJoinAdapter
import belteNia.dcloud.data.bean.CommentDetailEntity
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.databinding.DialogCommentListBinding
import belteNia.dcloud.databinding.DialogDeleteBinding
import belteNia.dcloud.databinding.HeadCommentListBinding
import user.UserInfoHolder
import util.DateFormatter

/**
 * 评论列表弹窗
 */
class CommentListDialogFragment : BaseDialogFragment<DialogCommentListBinding>() {

    companion object {
        const val DEFAULT_PAGE = 1
    }

    val viewModel by activityViewModels<PostDetailViewModel>()
    val adapter by lazy {
        PublishCommentAndJoinAdapter(parentFragmentManager)
    }

    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    private var deleteDialog: MaterialDialog? = null//删除弹窗

    private var comment: CommentDetailEntity? = null//评论实体

    /**
     * Current page of the reply list; refreshCommentList puts it back to DEFAULT_PAGE, which is 1.
     */
    var page = DEFAULT_PAGE//分页

    /**
     * Assigned in setupView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>//加载服务

    override fun getLayoutId() = R.layout.dialog_comment_list

    override fun setupView() {
        ImmersionBar.with(this).init()
        requireDialog().window?.setWindowAnimations(R.style.dialogAnim)
        mBinding.click = ClickHandler()//绑定事件
        //设置adapter
        mBinding.mRv.layoutManager = layoutManager
        mBinding.mRv.adapter = adapter
        //注册加载状态管理
        loadService = RefreshBinder.loadServiceInit(mBinding.mRefreshLayout) { refreshCommentList() }

        val headBinding = DataBindingUtil.inflate<HeadCommentListBinding>(
            LayoutInflater.from(context), R.layout.head_comment_list, null, false
        )
        comment?.let { itComment ->
            headBinding.data = itComment
            headBinding.mTvTime.text = DateFormatter.formatTime(itComment.createTime)


            // The avatar is loaded only when UserInfoHolder currently holds user info.
            if (UserInfoHolder.getInstance().mUserInfo.value != null) {
                ImageLoader.instance.loadImage(
                    headBinding.mIvHead, itComment.headPicture
                )
            }

            //写评论
            headBinding.root.setOnClickListener {
                // The reply targets the current post id and uses this comment's id as its parent,
                // with type TYPE_COMMUNITY_COMMENT; mCommunityDetail must already be loaded or the
                // !! throws.
                CommentDialogFragment().showCommentDialog(
                    CommentType.TYPE_COMMUNITY_COMMENT.type, viewModel.mCommunityDetail.value!!.id, itComment.id,
                    requireActivity().supportFragmentManager, null
                )
            }

        }
        // The header is attached even when no comment was set, in which case it shows no data.
        adapter.setHeaderView(headBinding.root)

        // Requires the post detail to already be in the view model; the like button starts from
        // its likeStatus and likeNum.
        updateLikeView(viewModel.mCommunityDetail.value!!)

        // Observed with the view's lifecycle, so the observer is removed when the dialog view is
        // destroyed.
        viewModel.mReCommentListUpdate.observe(viewLifecycleOwner, CommentUpdateObserver(this, 0))

        lifecycleScope.launchWhenCreated(CommentListLoader(this, null))
        lifecycleScope.launchWhenCreated(CommentPageLoader(this, null))

        // One listener class serves all four registrations, each given its own integer: 0 for
        // refresh, 1 for load more, 2 for item clicks and 3 for child clicks.
        mBinding.mRefreshLayout.setOnRefreshListener(CommentListListener(this, 0))
        mBinding.mRefreshLayout.setOnLoadMoreListener(CommentListListener(this, 1))
        adapter.setOnItemClickListener(CommentListListener(this, 2))
        // Only the delete icon in each row is registered for child clicks.
        adapter.addChildClickViewIds(R.id.mIvDelete)
        adapter.setOnItemChildClickListener(CommentListListener(this, 3))

        refreshCommentList()
    }

    override fun onDestroy() {
        dialog?.let {
            activity?.let { it1 -> ImmersionBar.destroy(it1, it) }
        }
        // The view model is scoped to the activity and outlives this dialog, so its comment-list
        // update state is reset here.
        viewModel.resetCommentListUpdate()
        super.onDestroy()
    }

    //刷新评论列表
    fun refreshCommentList() {
        // Every refresh restarts at page 1; if no comment was set, nothing is requested.
        page = DEFAULT_PAGE
        comment?.let {
            viewModel.getCommentList(page, id = viewModel.mCommunityDetail.value!!.id, parentId = it.id)
        }
    }

    /**
     * 显示删除弹窗
     * @param position 位置
     * @param id 评论id
     */
    fun showDeleteDialog(position: Int, id: Long) {
        // Any earlier delete dialog reference is dropped, so the field always points at the newest
        // dialog.
        if (deleteDialog != null) {
            deleteDialog = null
        }

        val dialog = MaterialDialog(requireContext())
        val dialogBinding = DataBindingUtil.inflate<DialogDeleteBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_delete, null, false
        )
        dialogBinding.mTvTitle.text = BaseApp.mContext.getString(R.string.deleteComment_deleteTitle)
        dialogBinding.mTvContent.text = BaseApp.mContext.getString(R.string.deleteComment_deleteContent)
        dialog.customView(view = dialogBinding.root, noVerticalPadding = true)
        // Ties the dialog to this fragment's lifecycle through the material-dialogs lifecycle
        // extension.
        dialog.lifecycleOwner(this)
        dialogBinding.mTvCancel.setOnClickListener(DismissClickListener(dialog, 4))
        // The confirm listener receives the adapter position and the comment id to delete, plus
        // this dialog.
        dialogBinding.mTvSure.setOnClickListener(DeleteConfirmListener(this, position, id, dialog))
        dialog.show()
        deleteDialog = dialog
    }

    /**
     * 更新点赞视图
     * @param communityDetail 社区贴子详情
     */
    fun updateLikeView(communityDetail: CommunityDetailEntity) {

        //up
        mBinding.mIvUp.setCompoundDrawablesWithIntrinsicBounds(
            if (communityDetail.likeStatus == 0) R.drawable.imgs_up_gray else R.drawable.imgs_up,
            0,
            0,
            0
        )
        // A likeStatus of 0 gives the gray icon and black text; any other value gives the red icon
        // and red text, so likeStatus 1 with likeNum 12 shows a red 12.
        mBinding.mIvUp.text = communityDetail.likeNum.toString()
        mBinding.mIvUp.setTextColor(
            ContextCompat.getColor(
                BaseApp.mContext, if (communityDetail.likeStatus == 0) R.color.blackTextTintColor else R.color.redMain
            )
        )
    }

    /**
     * 设置评论列表数据
     * @param comment 评论实体
     */
    fun setComment(comment: CommentDetailEntity?) {
        // Only stores the comment; it takes effect in the next setupView and refreshCommentList,
        // so it has to be called before the dialog is shown.
        this.comment = comment

    }


    //绑定事件
    inner class ClickHandler

}
