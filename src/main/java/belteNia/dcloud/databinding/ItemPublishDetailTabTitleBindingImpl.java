/*
 * Binds one tab title on a post detail screen: a title text view whose text, color and font style
 * follow four variables, and an indicator view shown only for activity posts. Each setter stores
 * its value, sets a dirty bit and requests a rebind, and onFieldChange sets a bit when one of the
 * view model's two observable counts changes. executeBindings takes the bits and derives more for
 * each branch it picks. It then writes only the view properties whose inputs changed, and the type
 * value decides whether the title shows the comment count or the joined count.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.jetpackmvvm.callback.databind.IntObservableField;

import font.TextFontHelper;

import belteNia.dcloud.data.state.PostDetailViewModel;
import belteNia.dcloud.data.type.PublishType;

public class ItemPublishDetailTabTitleBindingImpl extends ItemPublishDetailTabTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit map of what changed: 0x1 and 0x2 are the comment and joined observables, 0x4 isSelected,
     * 0x8 publishType, 0x10 type, 0x20 viewModel and 0x40 a full invalidate. Bits from 0x80 upward
     * are set only on the local copy in executeBindings, to record which branch was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemPublishDetailTabTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPublishDetailTabTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the comment count and slot 1 for the
        // joined count, as used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            );
        this.mIndicator.setTag(null);
        this.mTvTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 is in every mask executeBindings
                // checks.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false so the caller can tell the value was not applied. A null for id
        // 10 throws when unboxed to boolean, and a value of the wrong class throws
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (13 == variableId) {
            setPublishType((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter reports the change under the same id that setVariable dispatches on. The views
     * are not touched until executeBindings runs.
     */
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPublishType(@Nullable java.lang.Integer PublishType) {
        this.mPublishType = PublishType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration in executeBindings, and any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCommentNum((IntObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMActivityJoinedNum((IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCommentNum(IntObservableField ViewModelMCommentNum, int fieldId) {
        // Only field id 0 marks the bit. Returning true reports that this binding must be
        // re-executed, and other field ids pass without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMActivityJoinedNum(IntObservableField ViewModelMActivityJoinedNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.Integer publishType = mPublishType;
        java.lang.Integer type = mType;
        IntObservableField viewModelMCommentNum = null;
        PostDetailViewModel viewModel = mViewModel;
        java.lang.CharSequence javaLangStringFormatViewResourcesGetStringIdMActivityJoinedNumViewModelMActivityJoinedNumGet886483 = null;
        java.lang.CharSequence javaLangStringFormatViewResourcesGetStringIdMCommentNumViewModelMCommentNumGet886482 = null;
        java.lang.CharSequence titleText = null;
        boolean typeIsZero = false;
        int colorPrimaryColorText = 0;
        int titleTextStyle = 0;
        java.lang.Integer viewModelMActivityJoinedNumGet = null;
        boolean publishTypeIsActivity = false;
        java.lang.Integer viewModelMCommentNumGet = null;
        int indicatorVisibleWhenSelected = 0;
        int indicatorActivityIndicatorVisible = 0;
        IntObservableField viewModelMActivityJoinedNum = null;
        // This runs only on a selection change or a full invalidate. The bits set inside it record
        // which side of each selected-or-not choice was taken.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if(isSelected) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }

            colorPrimaryColorText = ((isSelected) ? (getColorFromResource(mTvTitle, belteNia.dcloud.R.color.text_primary)) : (getColorFromResource(mTvTitle, belteNia.dcloud.R.color.text_hint)));
            titleTextStyle = (isSelected) ?1 :3;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // safeUnbox turns a null publishType into 0 before the comparison. A true result sets
            // 0x10000 and a false one sets 0x8000.
            publishTypeIsActivity = (ViewDataBinding.safeUnbox(publishType)) == (PublishType.Activity.getType());
            if(publishTypeIsActivity) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // A null type also unboxes to 0, so it shows the comment count; 0x100 selects the
            // comment branch and 0x80 the joined branch. This block also runs when only a count
            // changes, because 0x1 and 0x2 are in mask 0x73.
            typeIsZero = (ViewDataBinding.safeUnbox(type)) == 0;
            if(typeIsZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x10000 is set only when the publish-type block found an activity post. In every other
        // case this value stays 0 and is never used.
        if ((dirtyFlags & 0x10000L) != 0) {
            if(isSelected) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            indicatorVisibleWhenSelected = (isSelected) ? View.VISIBLE : View.INVISIBLE;
        }
        // Only one of 0x100 and 0x80 is set, so only the count for the chosen tab is fetched,
        // registered and formatted.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    viewModelMCommentNum = viewModel.getMCommentNum();
                }
                // Registering slot 0 routes later changes of this field to onFieldChange as slot
                // 0. With no view model, null is passed.
                updateRegistration(0, viewModelMCommentNum);

                if (viewModelMCommentNum != null) {
                    viewModelMCommentNumGet = viewModelMCommentNum.get();
                }
                javaLangStringFormatViewResourcesGetStringIdMCommentNumViewModelMCommentNumGet886482 = mTvTitle.getResources().getString(belteNia.dcloud.R.string.post_tab_comments_format, viewModelMCommentNumGet);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelMActivityJoinedNum = viewModel.getMActivityJoinedNum();
                }
                updateRegistration(1, viewModelMActivityJoinedNum);

                if (viewModelMActivityJoinedNum != null) {
                    viewModelMActivityJoinedNumGet = viewModelMActivityJoinedNum.get();
                }
                javaLangStringFormatViewResourcesGetStringIdMActivityJoinedNumViewModelMActivityJoinedNumGet886483 = mTvTitle.getResources().getString(belteNia.dcloud.R.string.post_tab_joined_format, viewModelMActivityJoinedNumGet);
            }
        }
        if ((dirtyFlags & 0x73L) != 0) {
            // Example: type 0 with a comment count of 5 formats post_tab_comments_format with 5,
            // while type 2 formats post_tab_joined_format with the joined count.
            titleText = typeIsZero ? javaLangStringFormatViewResourcesGetStringIdMCommentNumViewModelMCommentNumGet886482 : javaLangStringFormatViewResourcesGetStringIdMActivityJoinedNumViewModelMActivityJoinedNumGet886483;
        }

        if ((dirtyFlags & 0x4cL) != 0) {
            // the indicator only exists for activity posts
            indicatorActivityIndicatorVisible = (publishTypeIsActivity) ? indicatorVisibleWhenSelected : View.GONE;
            // Example: an activity post that is not selected gets INVISIBLE and keeps its space,
            // while any other post type gets GONE whatever the selection.
            this.mIndicator.setVisibility(indicatorActivityIndicatorVisible);
        }
        // Style and color are rewritten only on a selection change or full invalidate, not when
        // type, publish type or counts change.
        if ((dirtyFlags & 0x44L) != 0) {
            TextFontHelper.setTextStyle(this.mTvTitle, titleTextStyle);
            this.mTvTitle.setTextColor(colorPrimaryColorText);
        }
        if ((dirtyFlags & 0x73L) != 0) {
            TextViewBindingAdapter.setText(this.mTvTitle, titleText);
        }
    }
}
