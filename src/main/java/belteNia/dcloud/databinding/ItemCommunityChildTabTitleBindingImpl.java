/*
 * Binds one selected flag onto a tab title row made of a LinearLayoutCompat root and a title text
 * view. Setting the flag records a dirty bit and requests a rebind. executeBindings then reads and
 * clears the pending bits under a lock, and restyles the title's background and text color when
 * the flag changed or a full rebind is pending. The constructor clears the views' tags and calls
 * invalidateAll, so the first pass applies the current flag, which starts as false.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommunityChildTabTitleBindingImpl extends ItemCommunityChildTabTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Bit 0x1 means the selected flag changed and 0x2 means a full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows the bits to 0x2.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("this-escape")
    public ItemCommunityChildTabTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound slots are mapped from the inflated tree: slot 0 is the root row and slot 1 is
        // the title passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChildTabTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mTvTitle.setTag(null);
        setRootTag(root);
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
        // Variable id 6 is the selected flag. The cast unboxes, so passing null throws a
        // NullPointerException. Any other id returns false without storing anything.
        if (6 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and clearing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        int titleTextColor = 0;
        android.graphics.drawable.Drawable titleBackground = null;

        // Mask 0x3 covers the flag bit and the full-rebind bit. For example, setIsSelected(true)
        // leaves 0x1, so the title gets the child_tab_title_bg drawable and the text_white color.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // the background is only set while the tab is selected
                if (isSelected) {
                    titleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mTvTitle.getContext(), belteNia.dcloud.R.drawable.child_tab_title_bg);
                }
                titleTextColor = getColorFromResource(mTvTitle, isSelected ? belteNia.dcloud.R.color.text_white : belteNia.dcloud.R.color.tab_title_unselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the tab is unselected, titleBackground stays null, so passing it here removes
            // any background left from an earlier selected state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTvTitle, titleBackground);
            this.mTvTitle.setTextColor(titleTextColor);
        }
    }
}
