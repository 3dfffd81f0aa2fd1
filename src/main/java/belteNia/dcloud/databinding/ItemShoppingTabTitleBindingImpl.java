/*
 * Keeps the tab title views in step with the selection flag. setIsSelected stores the flag, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then copies
 * and clears the bits under the lock. When either bit is set, it shows the indicator and medium
 * title and hides the plain title for a selected tab, and does the reverse otherwise.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShoppingTabTitleBindingImpl extends ItemShoppingTabTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemShoppingTabTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the title in 1, the medium title in 2 and the indicator in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShoppingTabTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            );
        this.mIndicator.setTag(null);
        this.mTvMediumTitle.setTag(null);
        this.mTvTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so an unselected tab starts with the plain title visible even if
        // setIsSelected is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; both 0x1 and 0x2 pass the 0x3 mask in executeBindings.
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
        // 6 is the isSelected id used in notifyPropertyChanged. The cast unboxes, so a null value
        // throws NullPointerException and a value of another type throws ClassCastException.
        if (6 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setIsSelected that runs during this pass set its bit
            // again and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read once so all three visibilities come from the same value.
        boolean isSelected = mIsSelected;
        int isSelectedViewGONEViewVISIBLE = 0;
        int isSelectedViewVISIBLEViewGONE = 0;
        int isSelectedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // These bits only record which branch was taken; all three values depend on
                // isSelected alone.
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = (isSelected) ? View.VISIBLE : View.GONE;
                // read isSelected ? View.VISIBLE : View.INVISIBLE
                isSelectedViewVISIBLEViewINVISIBLE = (isSelected) ? View.VISIBLE : View.INVISIBLE;
                // read isSelected ? View.GONE : View.VISIBLE
                isSelectedViewGONEViewVISIBLE = (isSelected) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selected gives indicator VISIBLE, medium title VISIBLE, title GONE.
            // Unselected gives indicator INVISIBLE, which keeps its layout space, then medium
            // title GONE and title VISIBLE.
            this.mIndicator.setVisibility(isSelectedViewVISIBLEViewINVISIBLE);
            this.mTvMediumTitle.setVisibility(isSelectedViewVISIBLEViewGONE);
            this.mTvTitle.setVisibility(isSelectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
