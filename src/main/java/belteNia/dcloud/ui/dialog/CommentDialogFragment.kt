/*
 * Comment input dialog that posts a new comment through the activity-scoped PostDetailViewModel,
 * so it shares the draft text and the posting call with the screen that hosts it. The caller opens
 * it with showCommentDialog, which stores the comment type, target id and parent id. These values
 * are read only when the publish button is tapped, and then passed to viewModel.comment. Once the
 * view exists, the dialog focuses the input, raises the soft keyboard and restores the draft.
 * While the draft changes, it keeps reporting an estimated line count back to the view model.
 */
package belteNia.dcloud.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.databinding.DialogCommentBinding

/**
 * 评论弹窗
 */
class CommentDialogFragment : BaseDialogFragment<DialogCommentBinding>() {

    private val viewModel by activityViewModels<PostDetailViewModel>()

    /**
     * Cached pixel width of the input; it stays 0 until the view has been laid out with a real
     * width.
     */
    private var editWidth = 0
    private var commentType = CommentType.TYPE_DIRECTLY.type
    private var targetId: Long = 0L
    private var parentId: Long = 0L

    override fun getLayoutId() = R.layout.dialog_comment

    override fun initView() {

        mBinding.viewModel = viewModel
        viewModel.reSetCommentContent()
        mBinding.lifecycleOwner = this
        requireDialog().window?.setWindowAnimations(R.style.dialogAnim)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //获取系统输入法管理器
        if (context != null) {
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mBinding.mEtContent.requestFocus()
            //显示软键盘
            inputMethodManager.showSoftInput(mBinding.mEtContent, 0)
            mBinding.mEtContent.setText(viewModel.mReplyContent.value)
            mBinding.mEtContent.setSelection(mBinding.mEtContent.text?.length ?: 0)//光标移动到最后
        }

        val paint = mBinding.mEtContent.paint
        lifecycleScope.launchWhenCreated {
            viewModel.mReplyContent.collect {
                // Width is 0 before layout, so it is read again on each emission until a non-zero
                // value appears, and that value is then kept.
                if (editWidth == 0) {
                    editWidth = mBinding.mEtContent.width
                }
                if (editWidth != 0) {
                    // The line count is the text width divided by the input width, truncated: 450
                    // px of text in a 200 px field gives 2.25, reported as 2.
                    val textWidth = paint.measureText(it)
                    viewModel.setCommentLines((textWidth / editWidth).toInt())
                }
            }
        }

        mBinding.mTvPublish.setOnClickListener {
            viewModel.comment(commentType, targetId, parentId)
        }
    }


    /**
     * ImmersionBar is released only when both the dialog and the activity are still present.
     */
    override fun onDestroy() {
        dialog?.let {
            activity?.let { it1 -> ImmersionBar.destroy(it1, it) }
        }
        super.onDestroy()
    }

    /**
     * 显示评论弹窗
     * @param commentType 评论类型
     * @param targetId 目标id
     * @param parentId 父级id
     * @param manager FragmentManager
     * @param tag Tag
     */
    fun showCommentDialog(commentType: Int, targetId: Long, parentId: Long, manager: FragmentManager, tag: String?) {
        show(manager, tag)
        this.commentType = commentType
        this.targetId = targetId
        this.parentId = parentId

    }


}
