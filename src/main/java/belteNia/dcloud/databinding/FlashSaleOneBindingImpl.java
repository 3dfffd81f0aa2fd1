/*
 * Concrete binding for flash_sale_one: an id table assigns each named view an array slot,
 * mapBindings fills that array from the inflated root, and the constructor passes the views to the
 * base class. Its root is the ConstraintLayout exposed as mCl. No variables or observed fields
 * exist, so the dirty-flag long only records that a rebind is pending, and executing bindings just
 * clears it.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public class FlashSaleOneBindingImpl extends FlashSaleOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 through 12; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mTvFlashTimeBg, 2);
        sViewsWithIds.put(R.id.mTvFlashTime, 3);
        sViewsWithIds.put(R.id.mTvSubTitle, 4);
        sViewsWithIds.put(R.id.mIvPicOne, 5);
        sViewsWithIds.put(R.id.mIvPicTwo, 6);
        sViewsWithIds.put(R.id.mTvDiscountPriceOne, 7);
        sViewsWithIds.put(R.id.mTvPriceOne, 8);
        sViewsWithIds.put(R.id.mTvDiscountPriceTwo, 9);
        sViewsWithIds.put(R.id.mTvPriceTwo, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
    }

    public FlashSaleOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 is the twelve id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FlashSaleOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds, for example R.id.mTvPriceTwo was put at 10, so bindings[10]
        // becomes mTvPriceTwo; mCl takes bindings[0], the root, so no separate private root field
        // is needed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[7]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[9]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[8]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[10]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            );
        // Clears the tag that mapBindings read to place the root in the array.
        this.mCl.setTag(null);
        // Stores this binding on the root view, so bind on the same view can find it.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests a rebind, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the flag consistent if invalidation and execution happen on
                // different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; only bit 0x1 is ever set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; the id and value are ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so execution only resets the flags to clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
