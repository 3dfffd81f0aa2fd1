/*
 * Binds the city header layout, which declares no variables or expressions. The constructor maps
 * the inflated view into five slots, with the root at 0 and the four id-bearing text views at 1 to
 * 4 through sViewsWithIds. It passes those views to the superclass, clears the root's tag and
 * calls invalidateAll. Dirty tracking still runs, but executeBindings has nothing to write and
 * only resets the flag.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCityHeaderBindingImpl extends ItemCityHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.tvLocationCity, 1);
        sViewsWithIds.put(belteNia.dcloud.R.id.tvTip, 2);
        sViewsWithIds.put(belteNia.dcloud.R.id.tvDetailLocation, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.tvReLocation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 makes hasPendingBindings report true until the first executeBindings resets the flag to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCityHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root slot plus the four slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCityHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: detail location (3), tip (2), city (1)
        // and relocate (4). Changing the order reassigns the public fields.
        super(bindingComponent, root, 0
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the whole pass has nothing to choose between.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings reports false from here
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
