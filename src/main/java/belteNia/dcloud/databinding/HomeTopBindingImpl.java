/*
 * Backs the home_top binding with a LinearLayoutCompat root and a click-handler variable.
 * Construction maps the tree, tags the root and schedules a pass. setVariable routes id 1 to
 * setBindClick, which only stores the handler. executeBindings clears the dirty bits without
 * touching any view.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.ui.fragment.tab.HomeFrg;

/**
 * An implementation of HomeTopBinding. Classes that inherit from <c>ViewDataBinding</c> are in charge
 * of mapping the layout's views and variables for data binding.
 */
public class HomeTopBindingImpl extends HomeTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids listed, mapBindings fills only slot 0 with the root, matching the count of 1
        // passed below.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;

    public HomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any nonzero value makes hasPendingBindings return true until
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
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
        // 1 is the generated id of the bindClick variable
        if (1 == variableId) {
            setBindClick((HomeFrg.ClickHandler) variable);
        }
        else {
            // Any id other than 1 reports false, so the caller learns the variable does not belong
            // here. For example, setVariable(1, handler) returns true and setVariable(2, handler)
            // returns false. A value for id 1 that is not a ClickHandler fails the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindClick(@Nullable HomeFrg.ClickHandler BindClick) {
        this.mBindClick = BindClick;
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
