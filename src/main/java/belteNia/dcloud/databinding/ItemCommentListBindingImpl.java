/*
 * Shows a CommentDetailEntity in the item_comment_list views: nickname, content, and a reply row
 * with the reply nickname that is hidden when that name is empty. setData, or setVariable with id
 * 9, stores the entity, sets flag 0x1L and requests a rebind, while invalidateAll sets 0x2L.
 * executeBindings takes a snapshot of the flags and clears them under lock, then, if either bit is
 * set, reads the three strings from mData, all null when mData is null, and writes them to the
 * views. Fields inside the entity are not observed.
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belteNia.dcloud.data.bean.CommentDetailEntity;

public class ItemCommentListBindingImpl extends ItemCommentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are absent here; mapBindings fills them from the tags on those views, which
        // the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvSubHead, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvSubTime, 6);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvSubDelete, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final com.base.jetpackmvvm.widget.FontTextView mboundView3;

    public ItemCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is head 5, delete 7, description 4, name 1, time 6; it must line up with the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[7]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[6]
            );
        // Only the views that carry bindings, slots 0 to 4, have tags to clear; the id-only views
        // in slots 5 to 7 are left alone.
        this.mTvSubDes.setTag(null);
        this.mTvSubName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.base.jetpackmvvm.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2L rather than 0x1L, but executeBindings tests the mask 0x3L, so either
                // bit causes a full rebind.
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
        // 9 is the id this binding uses for data, the same one passed to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (9 == variableId) {
            setData((CommentDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable belteNia.dcloud.data.bean.CommentDetailEntity Data) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // entity.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 9 that data has changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // CommentDetailEntity is not observed, so edits to its fields after setData show only
        // after another setData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setData that arrives mid-execution
            // sets a fresh flag for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickName = null;
        java.lang.String dataContent = null;
        boolean dataReplyNickNameIsEmptyJavaLangObjectNull = false;
        int dataReplyNickNameViewGONEViewVISIBLE = 0;
        belteNia.dcloud.data.bean.CommentDetailEntity data = mData;
        java.lang.String dataReplyNickName = null;

        // Example: after setData alone dirtyFlags is 0x1L, and 0x1L & 0x3L is non-zero, so the
        // views are rebound; after construction 0x2L passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, isEmpty(null) is true, and the reply
                // row is hidden.
                if (data != null) {
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.replyNickName
                    dataReplyNickName = data.getReplyNickName();
                }


                // read TextUtils.isEmpty(data.replyNickName)
                dataReplyNickNameIsEmptyJavaLangObjectNull = android.text.TextUtils.isEmpty(dataReplyNickName);
            // Sets 0x8L or 0x4L in the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReplyNickNameIsEmptyJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.replyNickName) ? View.GONE : View.VISIBLE
                dataReplyNickNameViewGONEViewVISIBLE = ((dataReplyNickNameIsEmptyJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a reply nickname of null or "" gives View.GONE; any non-empty name gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data each text view receives null text.
            TextViewBindingAdapter.setText(this.mTvSubDes, dataContent);
            TextViewBindingAdapter.setText(this.mTvSubName, dataNickName);
            // Hiding mboundView2 hides the whole reply row, including mboundView3, even though
            // mboundView3 is still given its text.
            this.mboundView2.setVisibility(dataReplyNickNameViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, dataReplyNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.replyNickName) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(data.replyNickName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
