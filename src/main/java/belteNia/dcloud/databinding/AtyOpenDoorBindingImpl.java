/*
 * Concrete binding for aty_open_door that turns clicks on two views into calls on the
 * OpenDoorActivity handler. The constructor maps twelve views and keeps an unnamed
 * LinearLayoutCompat as mboundView2. It also creates two ClickCallback listeners with source ids 1
 * and 2 and leaves dirty flag 0x2 set. executeBindings then attaches those listeners to mIvBack
 * and mboundView2, and _internalCallbackOnClick dispatches by source id to the current mClick.
 * Dirty flags are read and written only inside synchronized blocks on this binding.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class AtyOpenDoorBindingImpl extends AtyOpenDoorBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.appCompatImageView6, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.mToolBar, 4);
        sViewsWithIds.put(belteNia.dcloud.R.id.mView, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mLlContainer, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.mLlDoorList, 7);
        sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 8);
        sViewsWithIds.put(belteNia.dcloud.R.id.mLlNoData, 9);
        sViewsWithIds.put(belteNia.dcloud.R.id.mLlLottie, 10);
        // Slots 3 to 11 come from these ids; slots 0, 1 and 2 (root ConstraintLayout, mIvBack,
        // mboundView2) have no entry and are found by their binding tags.
        sViewsWithIds.put(belteNia.dcloud.R.id.mLottieView, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public AtyOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtyOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mCl.setTag(null);
        this.mIvBack.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 2);
        mCallback31 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClick is dropped; that flag
                // causes no work in executeBindings anyway.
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
        // 3 is the variable id of "click"
        if (3 == variableId) {
            // Id 3 is also the id passed to notifyPropertyChanged in setClick, so both routes
            // update the same click property.
            setClick((belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property id 3, the click handler, changed,
        // before the rebind is requested.
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2 attaches listeners. After construction the flags are 0x2, so both
        // listeners are set once. A later setClick leaves 0x1, and since 0x1 & 0x2 is 0 nothing is
        // reattached, yet the new handler is still used because the callbacks read mClick at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIvBack.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler mClick = this.mClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mClick.onBackClick();
                }
                break;
            }
            case 2: {
                // mClick
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler mClick = this.mClick;
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {

                    mClick.openRooms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
