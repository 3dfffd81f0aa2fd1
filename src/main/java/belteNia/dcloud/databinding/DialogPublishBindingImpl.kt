/*
 * Binds a publish dialog layout to a CreatePostDialogFragment.ClickHandler variable. Six
 * ClickCallback listeners are built with this binding and a source id from 1 to 6, and
 * _internalCallbackOnClick switches on those ids. The root layout and the close icon only dismiss
 * the fragment. Each of the four text options opens post creation with its own type code and that
 * option's displayed text, then dismisses. The handler is read at click time, so listeners stay
 * valid when it changes; they are attached in executeBindings only after invalidateAll has marked
 * the layout dirty.
 */
package belteNia.dcloud.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.base.jetpackmvvm.widget.FontTextView

import callback.ClickCallback

import belteNia.dcloud.ui.dialog.CreatePostDialogFragment

open class DialogPublishBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
                                                        mapBindings: Array<Any?>) :
    DialogPublishBinding(bindingComponent, root, 0, mapBindings[4] as FontTextView, mapBindings[1] as FontTextView,
        mapBindings[2] as FontTextView, mapBindings[3] as FontTextView, mapBindings[5] as AppCompatImageView),
    ClickCallback.Listener {
    /**
     * Dirty bits: 0x1 is set when the click handler changes and 0x2 by invalidateAll. The initial
     * -1 is replaced by 2 in init through invalidateAll, so the first executeBindings attaches the
     * listeners.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mCallback12: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback11: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mCallback8: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
                      ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    init{
        fontTextView10.tag = null
        fontTextView11.tag = null
        fontTextView7.tag = null
        fontTextView9.tag = null
        mIvClose.tag = null
        mboundView0 = mapBindings[0] as ConstraintLayout
        mboundView0.tag = null
        setRootTag(root)

        // Each id here must match a branch in _internalCallbackOnClick: 1 is the root dismiss, 2
        // to 5 are the post-type options and 6 is the close icon.
        mCallback12 = ClickCallback(this, 6)
        mCallback10 = ClickCallback(this, 4)
        mCallback11 = ClickCallback(this, 5)
        mCallback9 = ClickCallback(this, 3)
        mCallback7 = ClickCallback(this, 1)
        mCallback8 = ClickCallback(this, 2)
        invalidateAll()
    }

    /**
     * A null handler makes every branch a no-op. For ids 2 to 5, callbackArg is cast to
     * FontTextView; those callbacks are attached only to the four option views in executeBindings.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                val mclick = mClick
                if (mclick != null) {
                    mclick.getFragment().dismiss()
                }
            }

            // Source ids map to type codes as 2 to 1, 3 to 2, 4 to 4 and 5 to 6. The text is read
            // from the clicked option before the dialog is dismissed.
            2 -> {
                val mclick1 = mClick
                if (mclick1 != null) {
                    mclick1.getFragment().openCreatePost(1, (callbackArg as FontTextView).text.toString())
                    mclick1.getFragment().dismiss()
                }
            }

            3 -> {
                val mclick2 = mClick
                if (mclick2 != null) {
                    mclick2.getFragment().openCreatePost(2, (callbackArg as FontTextView).text.toString())
                    mclick2.getFragment().dismiss()
                }
            }

            4 -> {
                val mclick3 = mClick
                if (mclick3 != null) {
                    mclick3.getFragment().openCreatePost(4, (callbackArg as FontTextView).text.toString())
                    mclick3.getFragment().dismiss()
                }
            }

            5 -> {
                val mclick4 = mClick
                if (mclick4 != null) {
                    mclick4.getFragment().openCreatePost(6, (callbackArg as FontTextView).text.toString())
                    mclick4.getFragment().dismiss()
                }
            }

            6 -> {
                val mclick5 = mClick
                if (mclick5 != null) {
                    mclick5.getFragment().dismiss()
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are attached only for the 0x2 bit, so setClick alone (bit 0x1) does not
        // re-attach them. They need no rebind because they read mClick on each click.
        if ((dirtyFlags and 2L) != 0L) {
            fontTextView10.setOnClickListener(mCallback11)
            fontTextView11.setOnClickListener(mCallback8)
            fontTextView7.setOnClickListener(mCallback9)
            fontTextView9.setOnClickListener(mCallback10)
            mIvClose.setOnClickListener(mCallback12)
            mboundView0.setOnClickListener(mCallback7)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only variable id 3 is accepted; any other id returns false, so the caller knows it was not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setClick(variable as CreatePostDialogFragment.ClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the handler first, then marks bit 0x1 and requests a rebind.
     */
    override fun setClick(mClick: CreatePostDialogFragment.ClickHandler?) {
        this.mClick = mClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    /**
     * There are no included layouts and no id-only views, so all six mapped views come from bound
     * tags.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
