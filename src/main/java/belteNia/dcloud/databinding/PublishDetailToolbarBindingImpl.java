/*
 * Looks up publish_detail_toolbar's root RelativeLayout and six child views in one pass, and hands
 * the children to PublishDetailToolbarBinding in slot order. setBindViewModel stores the model,
 * sets dirty bit 1, notifies listeners of BR.bindViewModel and queues a rebind. setVariable
 * forwards only BR.bindViewModel and returns false for any other id. A binding pass does nothing
 * but clear the dirty bits.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belteNia.dcloud.BR;
import belteNia.dcloud.R;

/**
 * Binds publish_detail_toolbar: the views are only looked up once; bindViewModel is stored for the code that reads it, no expression uses it.
 */
public class PublishDetailToolbarBindingImpl extends PublishDetailToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 follow the order of the superclass constructor's view arguments: back, delete,
     * head, name row, name, time.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIvBack, 1);
        sViewsWithIds.put(R.id.mIvDelete, 2);
        sViewsWithIds.put(R.id.mIvHead, 3);
        sViewsWithIds.put(R.id.mLlName, 4);
        sViewsWithIds.put(R.id.mTvName, 5);
        sViewsWithIds.put(R.id.mTvTime, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PublishDetailToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views. The count must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PublishDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidation bit and bit 1 the model bit; a nonzero value of
                // either means a pass is pending.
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
        if (BR.bindViewModel == variableId) {
            // A non-null variable of any other class makes this cast throw ClassCastException;
            // null is accepted.
            setBindViewModel((belteNia.dcloud.data.state.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindViewModel(@Nullable belteNia.dcloud.data.state.PostDetailViewModel BindViewModel) {
        this.mBindViewModel = BindViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is requested, and both happen even when the same
        // model is set again.
        notifyPropertyChanged(BR.bindViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on the model, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

}
