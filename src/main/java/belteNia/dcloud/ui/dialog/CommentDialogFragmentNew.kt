/*
 * Bottom-sheet comment editor bound to PostDetailViewModel, which it takes from the host
 * activity's scope. After initView resets the comment content, onViewCreated focuses the text
 * field, opens the keyboard, puts mReplyContent into the field with the cursor at the end, and
 * then turns each emitted text into a line count that it stores in the view model.
 * showCommentDialog shows the sheet and records the comment type, the target id and a subId reset
 * to 0. The fields are public and are set only after show is called.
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
import app.ui.compose2.MultiActionClickListener
import belteNia.dcloud.R
import belteNia.dcloud.data.state.PostDetailViewModel
import belteNia.dcloud.data.type.CommentType
import belteNia.dcloud.databinding.DialogCommentNewBinding

class CommentDialogFragmentNew : BaseDialogFragment<DialogCommentNewBinding>() {

    /**
     * Holds the raw Int from CommentType and starts as TYPE_DIRECTLY.
     */
    var commentType = CommentType.TYPE_DIRECTLY.type
    /**
     * Field width in pixels, cached once measured; 0 means the field has not been laid out yet.
     */
    private var commentWidth = 0
    var targetId = 0L
    var subId = 0L
    /**
     * Scoped to the host activity, so the activity and its other fragments share this same
     * instance.
     */
    private val viewModel: PostDetailViewModel by activityViewModels()

    fun getPostDetailViewModel(): PostDetailViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_comment_new
    }

    override fun initView() {
        mBinding.viewModel = getPostDetailViewModel()
        // Runs during onCreateView, before onViewCreated reads mReplyContent back into the field.
        getPostDetailViewModel().reSetCommentContent()
        mBinding.lifecycleOwner = this
        requireDialog().window?.setWindowAnimations(R.style.BottomDialogStyle2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val inputMethodManager =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mBinding.mEtContent.requestFocus()
            inputMethodManager.showSoftInput(mBinding.mEtContent, 0)
            mBinding.mEtContent.setText(getPostDetailViewModel().mReplyContent.value)
            // Moves the cursor to the end of the restored text, or to 0 when the field's text is
            // null.
            mBinding.mEtContent.setSelection(mBinding.mEtContent.text?.length ?: 0)

        }
        val textPaint = mBinding.mEtContent.paint
        // 协程
        lifecycleScope.launchWhenCreated {
            getPostDetailViewModel().mReplyContent.collect {
                // The width is 0 before layout, so each emission tries again until a measured
                // width is cached.
                if (commentWidth == 0) {
                    commentWidth = mBinding.mEtContent.width
                }
                if (commentWidth != 0) {
                    val textWidth = textPaint.measureText(it)
                    // Integer division of text width by field width; for example 900 px of text in
                    // a 300 px field gives 3 and 250 px gives 0, so this counts whole field widths
                    // rather than wrapped lines.
                    getPostDetailViewModel().setCommentLines((textWidth / commentWidth).toInt())
                }
            }
        }
        mBinding.mTvPublish.setOnClickListener(MultiActionClickListener(this, 3))
    }

    override fun onDestroy() {
        // Releases the ImmersionBar state held for this dialog, which needs both the dialog and
        // its host activity.
        dialog?.let {
            activity?.let { it1 ->
                ImmersionBar.destroy(it1, it)
            }
        }
        super.onDestroy()
    }

    /**
     * @param commentType 评论类型（见CommentType类）
     */
    fun showCommentDialog(
        commentType: Int,
        targetId: Long = 0L,
        manager: FragmentManager,
        tag: String,
    ) {
        show(manager, "comment")
        // These are set after show, which only commits a transaction, and a new call always sets
        // subId back to 0.
        this.commentType = commentType
        this.targetId = targetId
        this.subId = 0L
    }

    companion object {

        const val DEFAULT_POSITION = 0

    }

}
