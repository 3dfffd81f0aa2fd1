/*
 * Data binding for the comment list dialog layout. It finds the dialog's views, hooks four click
 * listeners to the close, content, share and like views, and sends each click to the
 * CommentListDialogFragment.ClickHandler stored by setClick. Bit 0x2, set by invalidateAll, is
 * what makes executeBindings attach the listeners. Bit 0x1, set by setClick, only requests a
 * rebind, because each click reads mClick when it happens. _internalCallbackOnClick decodes ids 1
 * to 4 into four actions: dismiss the dialog, open a CommentDialogFragment, open the share sheet,
 * or toggle the like on the post held by the fragment's view model.
 */
package belteNia.dcloud.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.base.jetpackmvvm.widget.FontTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.ui.dialog.CommentDialogFragment
import belteNia.dcloud.ui.dialog.CommentListDialogFragment
import belteNia.dcloud.ui.dialog.ShareDialogFragment
import app.startup.ViewModels

class DialogCommentListBindingImpl : DialogCommentListBinding,
    ClickCallback.ClickCallbackListener {

    companion object {
        /**
         * Index 0 of the bindings array is the root, and indexes 1 to 4 are the views whose tags
         * the constructor clears. sViewsWithIds places four more ids at indexes 5 to 8, so
         * mapBindings is asked for 9 slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray()

        init {
            sIncludes = null
            sViewsWithIds.put(R.id.mBnvCiCommunity, 5)
            sViewsWithIds.put(R.id.mSmart, 6)
            sViewsWithIds.put(R.id.mRvCommentList, 7)
            sViewsWithIds.put(R.id.mLlBottom, 8)
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly
     * 0x2, and executeBindings resets it to 0.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: LinearLayoutCompat

    /**
     * Each listener is a ClickCallback built with this binding and a number that
     * _internalCallbackOnClick branches on: 33 is 1, 34 is 2, 35 is 3 and 36 is 4.
     */
    private val mCallback36: View.OnClickListener?
    private val mCallback34: View.OnClickListener?
    private val mCallback35: View.OnClickListener?
    private val mCallback33: View.OnClickListener?

    @Suppress("unused")
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, mapBindings(
            bindingComponent,
            root, 9, sIncludes, sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[5] as FontTextView?, bindings[1] as AppCompatImageView?, bindings[3] as FontTextView?,
        bindings[4] as FontTextView?, bindings[8] as LinearLayoutCompat?, bindings[6] as SmartRefreshLayout?,
        bindings[7] as RecyclerView?, bindings[2] as FontTextView?
    ) {
        mIvClose.tag = null
        mIvShare.tag = null
        mIvUp.tag = null
        mTvContent.tag = null
        mboundView0 = bindings[0] as LinearLayoutCompat
        mboundView0.tag = null
        setRootTag(root)
        // listeners
        mCallback36 = ClickCallback(this, 4)
        mCallback34 = ClickCallback(this, 2)
        mCallback35 = ClickCallback(this, 3)
        mCallback33 = ClickCallback(this, 1)
        // Must come after the callbacks are created, since the rebind it schedules passes them to
        // setOnClickListener.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setClick is dropped; 0x1 changes
            // nothing in executeBindings anyway.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Every branch copies mClick into a local once and does nothing when it is null, so a click
     * before setClick is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val clickJavaLangObjectNull =
                    this.mClick
                if (clickJavaLangObjectNull != null) {
                    // close the comment list
                    clickJavaLangObjectNull.fragment.dismiss()
                }
            }

            2 -> {
                // localize variables for thread safety
                val clickJavaLangObjectNull =
                    this.mClick
                if (clickJavaLangObjectNull != null) {
                    // open the comment input dialog
                    val commentDialog = CommentDialogFragment()
                    // The dialog is shown on the dialog fragment's parentFragmentManager under the
                    // tag "show".
                    commentDialog.show(clickJavaLangObjectNull.fragment.parentFragmentManager, "show")
                }
            }

            3 -> {
                // localize variables for thread safety
                val clickJavaLangObjectNull = this.mClick
                if (clickJavaLangObjectNull != null) {
                    val entity =
                        clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity?
                    try {
                        // If the detail value is null, entity!! throws here and the catch below
                        // prints the stack trace, so no share sheet appears.
                        val pictureList = entity!!.pictureList
                        // first picture is used as the share image
                        val picture = if (!pictureList.isNullOrEmpty()) entity.pictureList!![0] else ""
                        ShareDialogFragment.showShareDialog(
                            ShareDialogFragment(),
                            entity.type,
                            entity.id,
                            entity.title,
                            entity.content,
                            entity.shareUrl,
                            entity.shareNum,
                            picture,
                            entity.price,
                            clickJavaLangObjectNull.fragment.parentFragmentManager,
                            "share"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            4 -> {
                // localize variables for thread safety
                val clickJavaLangObjectNull = this.mClick
                if (clickJavaLangObjectNull != null) {
                    val fragment = clickJavaLangObjectNull.fragment
                    val larger =
                        (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).id > 0
                    // Posts with an id of 0 or below are not liked.
                    if (larger) {
                        // toggle the like state and adjust the counter
                        val status = if ((clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeStatus == 0) 1 else 0
                        (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeStatus = status
                        // The count follows the new status: likeStatus 0 with likeNum 5 becomes 1
                        // with 6, and the next click brings them back to 0 and 5.
                        val likeNum = if ((clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeStatus == 0) (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeNum - 1 else (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeNum + 1
                        (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeNum =
                            likeNum
                        // The entity inside mCommunityDetail is changed in place and no new value
                        // is set on it. The new status and count then go to appViewModel.like,
                        // together with the fragment's hashCode and the post id.
                        ViewModels.appViewModel.like(
                            fragment.hashCode(),
                            (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).id,
                            (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeStatus,
                            (clickJavaLangObjectNull.fragment.viewModel.mCommunityDetail.value as CommunityDetailEntity).likeNum
                        )
                    }
                }
            }
        }
    }

    /**
     * Flags are copied and reset under the lock, so a change made during binding sets fresh bits
     * for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }

        // Listeners are attached only on a pass that includes 0x2. They read mClick when clicked,
        // so a later setClick needs no re-attachment.
        if (dirtyFlags and 0x2L != 0L) {
            mIvClose.setOnClickListener(mCallback33)
            mIvShare.setOnClickListener(mCallback35)
            mIvUp.setOnClickListener(mCallback36)
            mTvContent.setOnClickListener(mCallback34)
        }
    }

    /**
     * Only variable id 7, the click handler, is accepted; any other id returns false and stores
     * nothing. A value of another type makes the cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // binding variable id of "click"
            7 ->
                setClick(value as CommentListDialogFragment.ClickHandler?)

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the handler before raising bit 0x1, then notifies observers of property 7 and
     * schedules a rebind.
     */
    override fun setClick(click: CommentListDialogFragment.ClickHandler?) {
        this.mClick = click
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

}
