/*
 * Styles a community tab title from one Boolean, isSelected. Setting it marks dirty bit 0x1 and
 * requests a rebind, and executeBindings then derives the indicator visibility, title color, text
 * size and typeface from it. invalidateAll sets bit 0x2 instead, and either bit triggers the full
 * restyle. A selected tab shows its indicator with a larger bold primary-colored title. An
 * unselected tab hides the indicator and uses a smaller regular hint-colored title.
 */
package belteNia.dcloud.databinding

import android.graphics.Typeface
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.widget.FontTextView

import belteNia.dcloud.R

open class ItemCommunityTabTitleBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
                                       mapBindings: Array<Any?>) : ItemCommunityTabTitleBinding(bindingComponent,
    root, 0, mapBindings[2] as View, mapBindings[1] as FontTextView) {
    /**
     * Bit 0x1 means isSelected changed and 0x2 means invalidateAll. The initial -1 is replaced by
     * 2 in init.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayoutCompat

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
                      ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    init{
        mIndicator.tag = null
        mTvTitle.tag = null
        mboundView0 = mapBindings[0] as LinearLayoutCompat
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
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
     * Only variable id 6 is handled, and the value is cast to a non-null Boolean; other ids return
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setIsSelected(variable as Boolean)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the flag before marking it dirty, so the next executeBindings reads the new value.
     */
    override fun setIsSelected(mIsSelected: Boolean) {
        this.mIsSelected = mIsSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val isSelected: Boolean = mIsSelected
        var jtvSelected: Float = 0f
        var jtvSelectedInt: Int = 0
        var jtvSelectedRes = 0
        val jtvSelectedFont: Int
        // Both the 0x1 and 0x2 bits lead here. Example: isSelected true gives indicator VISIBLE,
        // size sp_21, color text_primary and font code 1. False gives INVISIBLE, sp_16, text_hint
        // and code 3.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (isSelected) dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L
            else dirtyFlags = dirtyFlags or 0x4L or 0x10L or 0x40L or 0x100L

            // getDimension returns the dimension already converted to pixels.
            jtvSelected = mTvTitle.resources.getDimension(if (isSelected) R.dimen.sp_21 else R.dimen.sp_16)

            // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not change
            // size between states.
            jtvSelectedInt = if (isSelected) View.VISIBLE else View.INVISIBLE
            jtvSelectedRes = getColorFromResource(mTvTitle, if (isSelected) R.color.text_primary else R.color.text_hint)
            // font style: 1 bold, 2 medium, 3 regular
            jtvSelectedFont = if (isSelected) 1 else 3
        }else jtvSelectedFont = 0

        if ((dirtyFlags and 0x3L) != 0L) {
            mIndicator.visibility = jtvSelectedInt

            mTvTitle.setTextColor(jtvSelectedRes)
            // TextViewBindingAdapter.setTextSize applies the value in pixels, which matches the
            // pixel result of getDimension.
            TextViewBindingAdapter.setTextSize(mTvTitle, jtvSelected)

            // Each font code maps to a Roboto asset. If createFromAsset throws because the asset
            // cannot be loaded, Typeface.DEFAULT is used so binding still completes. The font is
            // loaded from assets again on every restyle.
            val selectFont: Typeface = if (jtvSelectedFont == 1) {
                try {
                    Typeface.createFromAsset(BaseApp.mContext.assets, "fonts/Roboto-Bold.ttf")
                } catch (e: RuntimeException) {
                    Typeface.DEFAULT
                }
            } else if (jtvSelectedFont == 2) {
                try {
                    Typeface.createFromAsset(BaseApp.mContext.assets, "fonts/Roboto-Medium.ttf")
                } catch (e: RuntimeException) {
                    Typeface.DEFAULT
                }
            } else if (jtvSelectedFont == 3) {
                try {
                    Typeface.createFromAsset(BaseApp.mContext.assets, "fonts/Roboto-Regular.ttf")
                } catch (e: RuntimeException) {
                    Typeface.DEFAULT
                }
            } else {
                try {
                    Typeface.createFromAsset(BaseApp.mContext.assets, "fonts/Roboto-Regular.ttf")
                } catch (e: RuntimeException) {
                    Typeface.DEFAULT
                }
            }
            mTvTitle.setTypeface(selectFont)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
