/*
 * Implements the gender dialog binding without variables or observed fields. The constructor
 * locates five child views by id plus the root, hands them to the base class, and requests one
 * pass in which executeBindings only clears the dirty flag.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belteNia.dcloud.R;

public class DialogGenderBindingImpl extends DialogGenderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; mEtNickName, for example, goes to slot 2
     * and is cast to AppCompatEditText as the first view argument to the base constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvPhoto, 1);
        sViewsWithIds.put(R.id.mEtNickName, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.mTvCancel, 4);
        sViewsWithIds.put(R.id.mTvSure, 5);
    }
    // views
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; any non-zero value makes
                // hasPendingBindings return true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so true is returned for any id and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change report is answered with false and causes no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
