/*
 * Concrete binding for item_auction_list that locates its views and tracks a dirty flag, though it
 * binds no variables or expressions. The static sViewsWithIds table maps each view id to a slot in
 * the array that mapBindings fills; slot 0 is the root ConstraintLayout. The private constructor
 * hands those slots to the parent in its parameter order, then invalidateAll() marks the binding
 * dirty and asks for a rebind. executeBindings only clears the flag, since there is nothing to
 * write to the views.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAuctionListBindingImpl extends ItemAuctionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 here must match the indices read in the private constructor; changing one
        // side alone casts the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvHead, 1);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvAuctionSuccess, 2);
        sViewsWithIds.put(belteNia.dcloud.R.id.linearLayoutCompat8, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvName, 4);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvAuctionPhone, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvTime, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvPrice, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvUp, 8);
    }

    public ItemAuctionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAuctionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable fields are tracked; bindings[0], the root,
        // becomes mRlAuctionPriceItem.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[7]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[6]
            );
        // Clears the tag used to find the root during mapping; setRootTag then ties this binding
        // to the root view.
        this.mRlAuctionPriceItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so any non-zero value means a rebind
                // is pending.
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
        // Accepts any id, stores nothing, and still reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
