/*
 * Data binding for the home banner item: a ConstraintLayout root and a Banner. Its one variable,
 * isTopBanner, sets the root's top margin: dp_70 when true, and dp_86 when false or null.
 * setIsTopBanner raises bit 0x1 and invalidateAll sets 0x2. executeBindings acts when either bit
 * is present and recomputes the margin from the current value.
 */
package belteNia.dcloud.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.youth.banner.Banner
import belteNia.dcloud.R

class ItemHomeBannerBindingImpl : ItemHomeBannerBinding {

    companion object {
        /**
         * Index 0 of the bindings array is the root mCl and index 1 the banner, found by its id,
         * so mapBindings is asked for 2 slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray()

        init {
            sIncludes = null
            sViewsWithIds.put(R.id.mBanner, 1)
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves exactly 0x2.
     */
    private var mDirtyFlags = -0x1L

    @Suppress("unused")
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, mapBindings(
            bindingComponent,
            root, 2, sIncludes, sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[1] as Banner<*, *>?, bindings[0] as ConstraintLayout?
    ) {
        mCl.tag = null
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
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var topPaddingValue = 0.0f
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        // The variable is read after the lock is released, so executeBindings uses whatever value
        // is current at that moment.
        val pojoIsTopBanner = mIsTopBanner

        if ((dirtyFlags and 0x3L) != 0L) {
            val pojoIsTopBannerAndroidDatabindingViewDataBindingSafeUnboxPojoIsTopBanner =
                safeUnbox(pojoIsTopBanner)

            if ((dirtyFlags and 0x3L) != 0L) {
                if (pojoIsTopBannerAndroidDatabindingViewDataBindingSafeUnboxPojoIsTopBanner) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }

            // getDimension returns pixels for the current density as a float; true picks dp_70,
            // false picks dp_86.
            topPaddingValue =
                if (pojoIsTopBannerAndroidDatabindingViewDataBindingSafeUnboxPojoIsTopBanner)
                    mCl.resources.getDimension(R.dimen.dp_70)
                else
                    mCl.resources.getDimension(R.dimen.dp_86)
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            // the value is applied as the top margin of the root layout; a root without margin
            // params (inflated with no parent, or in a plain container) gets them here
            val params = mCl.layoutParams as? ViewGroup.MarginLayoutParams
                ?: ViewGroup.MarginLayoutParams(
                    mCl.layoutParams ?: ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            // toInt drops the fraction, so for example 183.75 px becomes a 183 px margin.
            params.topMargin = topPaddingValue.toInt()
            // Assigning layoutParams again is what makes the new margin take effect, even when
            // params is the same object that was just modified.
            mCl.layoutParams = params
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 11 is accepted; any other id returns false.
        when (variableId) {
            // binding variable id of "isTopBanner"
            11 ->
                setIsTopBanner(value as Boolean?)

            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The value is stored before the flag is raised, so the rebind it requests sees the new value.
     */
    override fun setIsTopBanner(isTopBanner: Boolean?) {
        mIsTopBanner = isTopBanner
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

}
