/*
 * Concrete binding for item_notification that finds its five views by id and hands them to the
 * superclass fields. The layout has no binding expressions, so executeBindings only clears the
 * dirty flag and setVariable stores nothing. The constructor ends with invalidateAll, so one
 * rebind is always pending until the first executeBindings pass clears it.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found by id rather than by tag, taking slots 1 to 5. Slot 0 is left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvHead, 1);
        sViewsWithIds.put(belteNia.dcloud.R.id.mBadge, 2);
        sViewsWithIds.put(belteNia.dcloud.R.id.fontTextView20, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.mReplyLabel, 4);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvContent, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: slot 3 becomes
        // fontTextView20, slot 2 mBadge, slot 1 mIvHead, slot 4 mReplyLabel and slot 5 mTvContent.
        super(bindingComponent, root, 0
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because there are no per-variable groups to track.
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
            // Returns true for every id without storing a value, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated in this pass. The pass only resets mDirtyFlags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
