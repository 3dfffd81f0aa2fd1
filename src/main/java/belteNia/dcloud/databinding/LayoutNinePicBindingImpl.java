/*
 * Implements the nine-image binding as a view lookup only. The constructor collects the root
 * ConstraintLayout and the nine image views by id, then marks itself dirty once. There are no
 * variables and no observed fields, so the binding pass only clears the dirty mask.
 * hasPendingBindings is therefore true from construction until the first executeBindings.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belteNia.dcloud.R;

public class LayoutNinePicBindingImpl extends LayoutNinePicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. mapBindings puts the matching image view
        // there, so slots 1 to 9 hold the images and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_iv_1, 1);
        sViewsWithIds.put(R.id.m_iv_2, 2);
        sViewsWithIds.put(R.id.m_iv_3, 3);
        sViewsWithIds.put(R.id.m_iv_4, 4);
        sViewsWithIds.put(R.id.m_iv_5, 5);
        sViewsWithIds.put(R.id.m_iv_6, 6);
        sViewsWithIds.put(R.id.m_iv_7, 7);
        sViewsWithIds.put(R.id.m_iv_8, 8);
        sViewsWithIds.put(R.id.m_iv_9, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNinePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: one root plus nine images. It must exceed the largest index
        // placed in sViewsWithIds, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNinePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done. setRootTag then stores this
        // binding on the root, so a later bind on that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mask 0x1 and requests a pass, even though the pass writes nothing to the views.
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
            // Nothing is bound, so clearing the mask is the whole pass. Without it,
            // hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
