/*
 * Concrete binding for the open-door screen that wires six views to click actions. The constructor
 * maps the inflated tree into twelve slots, clears the binding tags and creates one ClickCallback
 * per clickable view, each carrying that view's slot number as its source id. executeBindings
 * attaches those callbacks after an invalidateAll. When a view is clicked, its callback calls
 * _internalCallbackOnClick with that id, which reads the current mClick and picks the action.
 * Because the handler is read at click time, changing it with setClick needs no new listeners.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import jsbridge.WebNavigator;

import belteNia.dcloud.R;

public class ActivityOpenDoorBindingImpl extends ActivityOpenDoorBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapped array holds only this layout's own views.
        sIncludes = null;
        // Slots 7 to 11 are views with ids but no expressions; slots 0 to 6 are the root and the
        // six views that carry click bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCl, 7);
        sViewsWithIds.put(R.id.mToolBar, 8);
        sViewsWithIds.put(R.id.mTvNoDataTips, 9);
        sViewsWithIds.put(R.id.mLlTitle, 10);
        sViewsWithIds.put(R.id.mIvLottie, 11);
    }
    /**
     * The numbers in these field names differ from the source ids they hold; the constructor shows
     * which id each carries.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per view; the root ScrollView is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[9]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[2]
            );
        // Clears the binding tags on the views that carry expressions once they have been mapped.
        this.mIvArrow.setTag(null);
        this.mIvBack.setTag(null);
        this.mSv.setTag(null);
        this.mTvOpenDoor.setTag(null);
        this.mTvOpenGuid.setTag(null);
        this.mTvOpenReserve.setTag(null);
        this.mTvTitle.setTag(null);
        setRootTag(root);
        // Source ids equal view slots: 1 mIvBack, 2 mTvTitle, 3 mIvArrow, 4 mTvOpenDoor, 5
        // mTvOpenGuid, 6 mTvOpenReserve.
        mCallback32 = new ClickCallback(this, 6);
        mCallback28 = new ClickCallback(this, 2);
        mCallback27 = new ClickCallback(this, 1);
        mCallback30 = new ClickCallback(this, 4);
        mCallback31 = new ClickCallback(this, 5);
        mCallback29 = new ClickCallback(this, 3);
        // Sets bit 0x2 and schedules the first bind, which is the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 7 is the same id setClick notifies on; any other id returns false, so the caller
            // knows it was not handled.
            if (7 == variableId) {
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
        // Tells observers of this binding that property 7, the click handler, changed, then
        // schedules a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a concurrent setClick or
            // invalidateAll lands either in this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when the invalidate-all bit is present, as on the first bind
        // after construction. A later setClick alone sets 0x1 and skips this block, and the
        // listeners still see the new handler because they read mClick on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIvBack.setOnClickListener(mCallback27);
            this.mIvArrow.setOnClickListener(mCallback29);
            this.mTvOpenDoor.setOnClickListener(mCallback30);
            this.mTvOpenGuid.setOnClickListener(mCallback31);
            this.mTvOpenReserve.setOnClickListener(mCallback32);
            this.mTvTitle.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reserve text view: if a handler is set, opens a fixed web page through
            // WebNavigator's shared instance; the handler is only checked, not called.
            case 6: {
                // localize variables for thread safety
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    WebNavigator.Companion.getInstance().open("https://community.example/dist/#/visitorsAppointment");
                }
                break;
            }
            // Title text: delegates to the handler's onClick.
            case 2: {
                // localize variables for thread safety
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick();
                }
                break;
            }
            // Back icon: asks the handler's activity to go back.
            case 1: {
                // localize variables for thread safety
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mActivity.onBackPressed();
                }
                break;
            }
            // Open-door text: calls the activity's openDoor with argument 0.
            case 4: {
                // localize variables for thread safety
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mActivity.openDoor(0);
                }
                break;
            }
            // Guide text: opens another fixed web page, again only when a handler is set.
            case 5: {
                // localize variables for thread safety
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    WebNavigator.Companion.getInstance().open("https://community.example/dist/#/openDoorGuide");
                }
                break;
            }
            // Arrow icon: calls the same onClick as the title, so tapping either one does the same
            // thing.
            case 3: {
                // localize variables for thread safety
                belteNia.dcloud.ui.activity.OpenDoorActivity.OpenDoorClickHandler click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
