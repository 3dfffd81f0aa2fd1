/*
 * Binds dialog_new_person_activity by locating its views only, since it declares no variables or
 * observed fields. The constructor fills a seven-slot array through sViewsWithIds and passes the
 * six views to the base class in its parameter order. After that, invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNewPersonActivityBindingImpl extends DialogNewPersonActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvBg, 1);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvPrice, 2);
        sViewsWithIds.put(belteNia.dcloud.R.id.linearLayoutCompat9, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvTitle, 4);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvContent, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvClose, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewPersonActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids in sViewsWithIds, for example mIvBg in
        // 1 and mIvClose in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewPersonActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The argument order is container 3, background 1, close 6, content
        // 5, price 2 and title 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * No variables are declared, so the id and value are ignored and every call returns true.
     */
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
        // With no expressions to apply, a pass only clears the pending bit so hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
