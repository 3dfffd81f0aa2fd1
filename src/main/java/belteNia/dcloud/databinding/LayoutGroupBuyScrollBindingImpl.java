/*
 * Binds the group-buy scroll layout to a binding with no variables; its root is a
 * SmoothScrollLayout, exposed as mSmoothScroll. The constructor maps that single root view, clears
 * its binding tag, attaches this binding to the root and marks everything dirty. invalidateAll
 * queues a rebind, and executeBindings only clears the dirty flag because nothing is bound.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.ui.activity.group_buy.SmoothScrollLayout;

public class LayoutGroupBuyScrollBindingImpl extends LayoutGroupBuyScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first rebind;
     * invalidateAll narrows it to bit 0x1 and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public LayoutGroupBuyScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot because only the root view is mapped, which is why both lookup
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutGroupBuyScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmoothScrollLayout) bindings[0]
            );
        this.mSmoothScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
