/*
 * Concrete binding for the sort-option row. It maps the container and name views, and
 * executeBindings writes nothing to either view. Dirty tracking still follows the runtime's
 * protocol, so a new instance reports pending bindings until its first executeBindings clears the
 * bits.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDoorSortBindingImpl extends ItemDoorSortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The name view is found by its id and stored in slot 1. The root container is slot 0 of
        // the two slots mapped in the constructor.
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvName, 1);
    }

    private long mDirtyFlags = -1L;

    @SuppressWarnings("this-escape")
    public ItemDoorSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDoorSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            );
        // Clears the root's binding tag. The name view, reached by id, is left as it is.
        this.mLlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit meaning a full rebind. It keeps hasPendingBindings true until
                // executeBindings runs.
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
            // A pass only resets the bits, which turns hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
