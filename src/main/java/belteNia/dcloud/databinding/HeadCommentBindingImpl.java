/*
 * Locates head_comment's root LinearLayout, the head image and the comment text in one pass, and
 * passes the two child views to HeadCommentBinding. setViewModel sets dirty bit 1, tells property
 * listeners and requests a rebind. setVariable routes BR.viewModel to setViewModel and returns
 * false for any other id. The binding pass only clears the dirty bits.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belteNia.dcloud.BR;
import belteNia.dcloud.R;

/**
 * Binds head_comment: the views are only looked up once; viewModel is stored for the code that reads it, no expression uses it.
 */
public class HeadCommentBindingImpl extends HeadCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map: head image in slot 1 and comment text in slot 2. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIvHead, 1);
        sViewsWithIds.put(R.id.mTvComment, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeadCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation and bit 1 a new viewModel. Either one makes
                // hasPendingBindings true, and executeBindings clears both at once.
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
        // Example: setVariable(BR.viewModel, vm) stores vm and returns true; any other id leaves
        // the state untouched and returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not a PostDetailViewModel; null
            // passes through and clears the field.
            setViewModel((belteNia.dcloud.data.state.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable belteNia.dcloud.data.state.PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the model, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

}
