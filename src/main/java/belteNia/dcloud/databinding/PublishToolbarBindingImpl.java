/*
 * Keeps the right-hand text view of the publish toolbar in step with the view model's text
 * content: its background and text color switch on whether that content is non-empty. Setting the
 * view model, or a change in its mContent StateFlow, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then copies and clears the flags, re-subscribes to the current mContent
 * flow, reads its value and applies a color and a drawable. Bit 0x1 marks a content change, 0x2 a
 * new view model and 0x4 a full invalidation; any one of them causes the full update.
 */
package belteNia.dcloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import belteNia.dcloud.BR;
import belteNia.dcloud.R;

public class PublishToolbarBindingImpl extends PublishToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only mIvBack and mTvTitle are looked up by id. mTvRight still gets slot 1, found through
        // its view tag during mapBindings, and the constructor clears that tag afterwards.
        // Counting the root at slot 0, four slots are needed, the 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBack, 2);
        sViewsWithIds.put(R.id.mTvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PublishToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves observed-field id 0, which executeBindings registers to
     * the mContent flow and onFieldChange handles.
     */
    private PublishToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[3]
            );
        // Removes the tag that located this view during mapping, as is done for the root just
        // after.
        this.mTvRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass recomputes the button even with
                // no view model. In that case mContent is null, the length is 0, and the result is
                // the text_hint color with the publish_btn_enabled_bg drawable.
                mDirtyFlags = 0x4L;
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
        // Takes the value only for BR.bindViewModel; any other id returns false so the caller
        // knows it was not used. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.bindViewModel == variableId) {
            setBindViewModel((belteNia.dcloud.data.state.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindViewModel(@Nullable belteNia.dcloud.data.state.CreatePostViewModel BindViewModel) {
        this.mBindViewModel = BindViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mContent flow registered in executeBindings, and it is the only one
        // handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindViewModelMContent((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindViewModelMContent(MutableStateFlow<java.lang.String> BindViewModelMContent, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all counts here. Setting 0x1 and returning true lets
            // the framework schedule a rebind; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean BindViewModelMContentEmptyLength = null;
        belteNia.dcloud.data.state.CreatePostViewModel bindViewModel = mBindViewModel;
        java.lang.String mBindViewModelMContentValue = null;
        int mTvRightTextColor = 0;
        int mBindViewModelMContentValueLengthInt0 = 0;
        Drawable mTvRightBackground = null;

        synchronized(this) {
            // Copying and then clearing under the lock means a change arriving during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of 0x1, 0x2 or 0x4 triggers one full recomputation; the color and the background are
        // never updated separately.
        if ((dirtyFlags & 0x7L) != 0) {
                MutableStateFlow<java.lang.String> mBindViewModelMContent = null;

                if (bindViewModel != null) {
                    // read bindViewModel.mContent
                    mBindViewModelMContent = bindViewModel.getMContent();
                }
                // Moves the slot-0 observation to the current flow, so a replaced view model's old
                // flow no longer triggers rebinds. When there is no view model, null is passed and
                // any earlier subscription is dropped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mBindViewModelMContent);

                // A missing flow leaves the value null, which the length check below treats as
                // zero.
                if (mBindViewModelMContent != null) {
                    mBindViewModelMContentValue = mBindViewModelMContent.getValue();
                }

                // a missing content counts as empty
                mBindViewModelMContentValueLengthInt0 = mBindViewModelMContentValue != null ? mBindViewModelMContentValue.length() : 0;
                // True means non-empty: "hi" gives 2 > 0, so true, while null or "" give 0, so
                // false.
                BindViewModelMContentEmptyLength = (mBindViewModelMContentValueLengthInt0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(BindViewModelMContentEmptyLength)) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // text color and background of the right button depend on whether content was entered
                mTvRightTextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(BindViewModelMContentEmptyLength)) ? (getColorFromResource(mTvRight, R.color.text_disabled)) : (getColorFromResource(mTvRight, R.color.text_hint)));

            // Loaded from mTvRight's context. With "hi" the true branch picks
            // publish_btn_disabled_bg, matching the text_disabled color chosen above; with null or
            // "" it picks publish_btn_enabled_bg and text_hint.
            mTvRightBackground = ((androidx.databinding.ViewDataBinding.safeUnbox(BindViewModelMContentEmptyLength)) ? (AppCompatResources.getDrawable(mTvRight.getContext(), R.drawable.publish_btn_disabled_bg)) : (AppCompatResources.getDrawable(mTvRight.getContext(), R.drawable.publish_btn_enabled_bg)));
        }
        // The view is written only when one of the three tracked bits was set; otherwise mTvRight
        // keeps its current background and color.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mTvRight, mTvRightBackground);
            this.mTvRight.setTextColor(mTvRightTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
