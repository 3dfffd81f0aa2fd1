/*
 * Binds the home screen layout's views and opens OpenDoorActivity when the door button is tapped.
 * The constructor maps the view tree into a five-slot array, passes the typed views to the base
 * binding, creates one click callback and marks the binding dirty. executeBindings then attaches
 * that callback to mIvOpenDoor. setClick stores the ClickHandler that the callback reads at tap
 * time. Each method that touches mDirtyFlags does so under the instance lock.
 */
package belteNia.dcloud.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.startup.ViewModels;

import callback.ClickCallback;

import belteNia.dcloud.ui.activity.OpenDoorActivity;

public class FrgHomeBindingImpl extends FrgHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids map to slots in the bindings array: the top bar to 2, the refresh layout to 3
        // and the list to 4. Slot 0 (the root) and slot 1 (the door button) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mHomeTopBar, 2);
        sViewsWithIds.put(belteNia.dcloud.R.id.mRefreshLayout, 3);
        sViewsWithIds.put(belteNia.dcloud.R.id.mRv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, 0 to 4, from the root's view tree. It uses
        // sViewsWithIds for slots 2 to 4 and no included layouts, since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered, which matches
        // onFieldChange returning false. The casts must follow the base constructor's parameter
        // order: slot 2, 1, 3, then 4.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mIvOpenDoor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Schedules the first bind pass, so the click callback is attached before any tap can
        // reach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2 set. That is the one bit
                // executeBindings tests, so the pass sets the listener; any pending 0x1 is dropped
                // without changing what gets bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and sent to setClick, which notifies the same id. Any
        // other id leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setClick((belteNia.dcloud.ui.fragment.tab.HomeFrg.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable belteNia.dcloud.ui.fragment.tab.HomeFrg.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is bookkeeping only. The tap handler reads mClick directly, so a new
            // handler applies on the next tap even if no rebind has run.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under one lock means a flag raised by another thread during the
            // bind stays set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2 and the callback is attached. After only
        // setClick, it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mIvOpenDoor.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        belteNia.dcloud.ui.fragment.tab.HomeFrg.ClickHandler Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // Click is a local copy, so a concurrent setClick(null) cannot null it between this check
        // and its use. With no handler the tap is ignored. sourceId is not checked because the one
        // callback uses id 1.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {

            // the door screen only opens for a logged-in user
            if (ViewModels.INSTANCE.getAppViewModel().getMUserInfo().getValue() != null) {
                // The handler supplies the fragment. requireActivity throws IllegalStateException
                // if that fragment is not attached to an activity when the tap arrives.
                Fragment fragment = Click.getFragment();
                fragment.startActivity(new Intent(fragment.requireActivity(), OpenDoorActivity.class));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
}
