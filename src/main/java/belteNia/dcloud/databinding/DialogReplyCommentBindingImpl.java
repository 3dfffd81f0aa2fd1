/*
 * Binds the reply-comment dialog layout. A static table maps twelve view ids to slots 1 to 12 of a
 * 13-slot array, and the constructor passes those views on to the parent class. A single dirty
 * flag tracks whether a rebind is still pending. Nothing is wired to data, so executeBindings only
 * clears that flag. The constructor must end with invalidateAll, which marks the binding dirty and
 * schedules the first rebind.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogReplyCommentBindingImpl extends DialogReplyCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id its slot in the bindings array. Slot 0 is kept for the root
        // view, which is why the numbering starts at 1.
        sViewsWithIds.put(belteNia.dcloud.R.id.fontTextView15, 1);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvClose, 2);
        sViewsWithIds.put(belteNia.dcloud.R.id.mClCommentContent, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvHead, 4);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvName, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvDes, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvTime, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 8);
        sViewsWithIds.put(belteNia.dcloud.R.id.mLlReComment, 9);
        sViewsWithIds.put(belteNia.dcloud.R.id.mEtContent, 10);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvShare, 11);
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvUp, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the 12 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and follow the parent constructor's parameter order, not the
        // slot order; for example, slot 10 (the edit text) is passed third. Slots 5, 6, 7, 11 and
        // 12 share one type, so swapping two of them would not fail a cast but would silently wire
        // the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[11]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings read. This must happen
        // before setRootTag stores this binding on the same root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it replaces the all-ones value the field
                // starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as handled, without storing anything or
            // requesting a rebind.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // use. hasPendingBindings therefore reads false after this runs, until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
