/*
 * Implements the four-item binding by tracking changed inputs in a bit mask. Each setter stores
 * its value, sets a bit and requests a rebind. executeBindings takes a snapshot of the mask under
 * the object lock and clears it. It then copies four counts from MyCommunityEntity into the text
 * views and, on a full refresh only, attaches click listeners to four row containers. Taps arrive
 * in _internalCallbackOnClick with a source id and go to whatever MineFrg.ClickHandler is current
 * at tap time, so swapping the handler needs no view work.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutMineFourItemBindingImpl extends LayoutMineFourItemBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Both tables are null: the layout has no included layouts, and mapBindings finds every bound
     * view through its binding tag rather than by plain id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLlItem0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLlItem1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLlItem3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLlItem5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLlItem7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback25;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback26;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback23;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback24;

    public LayoutMineFourItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array. Slot 0 is the root container, slots 1, 3, 5 and 7
        // are the clickable rows, and slots 2, 4, 6 and 8 are the count texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMineFourItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[6]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontMediumTextView) bindings[8]
            );
        // The binding tags have already served mapBindings, so they are cleared here and each view
        // starts with no tag.
        this.mTvActivityNum.setTag(null);
        this.mTvDiscussNum.setTag(null);
        this.mTvPublishPostNum.setTag(null);
        this.mTvTopicNum.setTag(null);
        this.mLlItem0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mLlItem0.setTag(null);
        this.mLlItem1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mLlItem1.setTag(null);
        this.mLlItem3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mLlItem3.setTag(null);
        this.mLlItem5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mLlItem5.setTag(null);
        this.mLlItem7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mLlItem7.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback25 = new ClickCallback(this, 3);
        mClickCallback26 = new ClickCallback(this, 4);
        mClickCallback23 = new ClickCallback(this, 1);
        mClickCallback24 = new ClickCallback(this, 2);
        // Replaces the all-ones initial mask with the full-refresh bit 0x4, so the first pass
        // writes both the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Dropping bits 0x1 and 0x2 loses nothing,
                // because 0x4 alone passes both the 0x5 test and the 0x4 test in executeBindings.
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
        boolean variableSet = true;
        // 3 and 2 are the numeric variable ids for bindData and bindClick. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setBindData((belteNia.dcloud.data.bean.MyCommunityEntity) variable);
        }
        else if (2 == variableId) {
            setBindClick((belteNia.dcloud.ui.fragment.tab.MineFrg.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindData(@Nullable belteNia.dcloud.data.bean.MyCommunityEntity BindData) {
        this.mBindData = BindData;
        synchronized(this) {
            // Example: after a pass has cleared the mask, this sets 0x1. The next pass matches the
            // 0x5 test and rewrites all four texts, but fails the 0x4 test and leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBindClick(@Nullable belteNia.dcloud.ui.fragment.tab.MineFrg.ClickHandler BindClick) {
        this.mBindClick = BindClick;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, because each tap reads mBindClick afresh.
            // The scheduled pass therefore changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        belteNia.dcloud.data.bean.MyCommunityEntity bindData = mBindData;
        java.lang.String stringValueOfBindDataCommunityActivityNumber = null;
        java.lang.String stringValueOfBindDataTopicNumber = null;
        java.lang.String stringValueOfBindDataCommunityNumber = null;
        java.lang.String stringValueOfBindDataCommunityCommentNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the four strings stay null, and the text views below are given
                // null text, which shows nothing.
                if (bindData != null) {
                    // read bindData.communityActivityNumber
                    stringValueOfBindDataCommunityActivityNumber = bindData.getCommunityActivityNumber();
                    // read bindData.topicNumber
                    stringValueOfBindDataTopicNumber = bindData.getTopicNumber();
                    // read bindData.communityNumber
                    stringValueOfBindDataCommunityNumber = bindData.getCommunityNumber();
                    // read bindData.communityCommentNumber
                    stringValueOfBindDataCommunityCommentNumber = bindData.getCommunityCommentNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The mapping is not in field order: activity text gets communityActivityNumber,
            // discuss gets communityCommentNumber, publish-post gets communityNumber and topic
            // gets topicNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvActivityNum, stringValueOfBindDataCommunityActivityNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDiscussNum, stringValueOfBindDataCommunityCommentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvPublishPostNum, stringValueOfBindDataCommunityNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTopicNum, stringValueOfBindDataTopicNumber);
        }
        // The listeners are fixed objects created in the constructor, so they are attached only on
        // a full refresh. Row 0, the root, gets none.
        if ((dirtyFlags & 0x4L) != 0) {

            // Row 1 goes to id 1 (gotoMyArticle), row 3 to id 2 (gotoMyCommunity), row 5 to id 3
            // (gotoMyActivity) and row 7 to id 4 (gotoMyTopic).
            this.mLlItem1.setOnClickListener(mClickCallback23);
            this.mLlItem3.setOnClickListener(mClickCallback24);
            this.mLlItem5.setOnClickListener(mClickCallback25);
            this.mLlItem7.setOnClickListener(mClickCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mBindClick into a local once, so a setBindClick(null) between the check
        // and the call cannot cause a null dereference. A null handler makes the tap do nothing,
        // and an id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bindClick
                belteNia.dcloud.ui.fragment.tab.MineFrg.ClickHandler bindClick = mBindClick;
                // bindClick != null
                boolean bindClickJavaLangObjectNull = false;



                bindClickJavaLangObjectNull = (bindClick) != (null);
                if (bindClickJavaLangObjectNull) {



                    bindClick.gotoMyArticle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bindClick
                belteNia.dcloud.ui.fragment.tab.MineFrg.ClickHandler bindClick = mBindClick;
                // bindClick != null
                boolean bindClickJavaLangObjectNull = false;



                bindClickJavaLangObjectNull = (bindClick) != (null);
                if (bindClickJavaLangObjectNull) {



                    bindClick.gotoMyCommunity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bindClick
                belteNia.dcloud.ui.fragment.tab.MineFrg.ClickHandler bindClick = mBindClick;
                // bindClick != null
                boolean bindClickJavaLangObjectNull = false;



                bindClickJavaLangObjectNull = (bindClick) != (null);
                if (bindClickJavaLangObjectNull) {



                    bindClick.gotoMyActivity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // bindClick
                belteNia.dcloud.ui.fragment.tab.MineFrg.ClickHandler bindClick = mBindClick;
                // bindClick != null
                boolean bindClickJavaLangObjectNull = false;



                bindClickJavaLangObjectNull = (bindClick) != (null);
                if (bindClickJavaLangObjectNull) {



                    bindClick.gotoMyTopic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindData
        flag 1 (0x2L): bindClick
        flag 2 (0x4L): null
    flag mapping end*/
}
