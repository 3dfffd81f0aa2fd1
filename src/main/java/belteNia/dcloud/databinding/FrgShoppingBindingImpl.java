/*
 * Binds the frg_shopping layout: it maps ten slots from the view tree, a ConstraintLayout root
 * plus nine id-tagged views, and passes the nine views to the parent's public fields. The
 * constructor clears the root's tag, registers the root and schedules one bind pass. There are no
 * variables or observed fields, so the dirty flag only records whether that pass is pending.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrgShoppingBindingImpl extends FrgShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a fixed slot from 1 to 9, leaving slot 0 for the root. For example,
        // mTabLayout lands in slot 7 and is cast to TabLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.view5, 1);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvTop, 2);
        sViewsWithIds.put(belteNia.dcloud.R.id.mStatusBar, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.mContainer, 4);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvTitle, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mLlContent, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTabLayout, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.mViewPager2, 8);
        sViewsWithIds.put(belteNia.dcloud.R.id.mComposeView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot from sViewsWithIds and the parent constructor's
        // parameter position. For example, slot 5 is cast to FontTextView for mTvTitle.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (belteNia.dcloud.ui.view.StatusBarView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks one pending pass.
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
            // Returns true for every variable id even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a bind pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
