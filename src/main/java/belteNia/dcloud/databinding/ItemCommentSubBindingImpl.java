/*
 * Binds a sub-comment row to three values (a SubCommunityComment, a Long BindUerId and an Integer
 * child count) and copies what they yield into the row's views. Each setter stores its value, sets
 * its own bit in mDirtyFlags (0x1, 0x2 or 0x4), notifies listeners and asks for a rebind.
 * invalidateAll sets bit 0x8 instead, which marks every group dirty. executeBindings takes and
 * clears the flags under the lock, then recomputes only the view properties whose inputs changed:
 * the name and content text, the delete view's visibility and the visibility of the more-comment
 * label and the root. mDirtyFlags is shared between the setters and the rebind, so every read and
 * write of it happens inside synchronized(this).
 */
package belteNia.dcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentSubBindingImpl extends ItemCommentSubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids in this map have no binding expressions, so mapBindings finds them by id and puts
        // them in slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(belteNia.dcloud.R.id.mIvHead, 5);
        sViewsWithIds.put(belteNia.dcloud.R.id.mTvTime, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array. Slot 0 is the root
        // ConstraintLayout, slots 1 to 4 are the views with expressions, and slots 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the order of the superclass constructor's view parameters.
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[3]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
            , (com.base.jetpackmvvm.widget.FontTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views' tag
        // slots are free again.
        this.mIvSubDelete.setTag(null);
        this.mTvDes.setTag(null);
        this.mTvMoreComment.setTag(null);
        this.mTvName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of each of the masks 0x9, 0xb and 0xc that executeBindings
                // tests, so every expression group is recomputed.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters below pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable does not belong to this binding. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setBindData((belteNia.dcloud.data.bean.SubCommunityComment) variable);
        }
        else if (4 == variableId) {
            setBindUerId((java.lang.Long) variable);
        }
        else if (6 == variableId) {
            setChildCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindData(@Nullable belteNia.dcloud.data.bean.SubCommunityComment BindData) {
        this.mBindData = BindData;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9 (the text views) and mask 0xb (the delete view's visibility).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBindUerId(@Nullable java.lang.Long BindUerId) {
        this.mBindUerId = BindUerId;
        synchronized(this) {
            // Bit 0x2 only feeds mask 0xb, so changing BindUerId leaves the text views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setChildCount(@Nullable java.lang.Integer ChildCount) {
        this.mChildCount = ChildCount;
        synchronized(this) {
            // Bit 0x4 only feeds mask 0xc, which covers the more-comment label and the root
            // visibility.
            mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        belteNia.dcloud.data.bean.SubCommunityComment bindData = mBindData;
        java.lang.String bindDataContent = null;
        java.lang.Long bindUerId = mBindUerId;
        java.lang.String bindDataNickName = null;
        java.lang.Integer childCount = mChildCount;
        long bindDataUid = 0;
        boolean javaLangIntegerChildCount2 = false;
        boolean bindUerIdGetBindDataUid = false;
        int bindUerIdGetBindDataUidViewVISIBLEViewGONE = 0;
        boolean javaLangIntegerChildCount = false;
        int CommonChildCountViewVISIBLEViewGONE = 0;
        int javaLangIntegerChildCount2ViewVISIBLEViewGONE = 0;

        // Nickname and content are read only when the comment data or the full-invalidate bit is
        // dirty. With null data both stay null, so both text views are cleared.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bindData != null) {
                    // read bindData.content
                    bindDataContent = bindData.getContent();
                    // read bindData.nickName
                    bindDataNickName = bindData.getNickName();
                }
        }
        // uid stays 0 when bindData is null, and safeUnbox turns a null BindUerId into 0. For
        // example, a null id with null data gives 0 == 0, so the delete view is shown. An id of 7
        // against a uid of 9 hides it.
        if ((dirtyFlags & 0xbL) != 0) {

                if (bindData != null) {
                    // read bindData.uid
                    bindDataUid = bindData.getUid();
                }


                // read BindUerId.equals(BindData.uid)
                bindUerIdGetBindDataUid = androidx.databinding.ViewDataBinding.safeUnbox(bindUerId) == bindDataUid;
            if((dirtyFlags & 0xbL) != 0) {
                if(bindUerIdGetBindDataUid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read BindUerId.equals(BindData.uid)? View.VISIBLE:View.GONE
                bindUerIdGetBindDataUidViewVISIBLEViewGONE = ((bindUerIdGetBindDataUid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null count into 0. For example, a count of 0 hides both the label and
        // the root. A count of 1 shows the root but hides the label, and a count of 2 shows both.
        if ((dirtyFlags & 0xcL) != 0) {


                // read childCount>1
                javaLangIntegerChildCount = androidx.databinding.ViewDataBinding.safeUnbox(childCount) > 1;
                // read childCount>0
                javaLangIntegerChildCount2 = androidx.databinding.ViewDataBinding.safeUnbox(childCount) > 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangIntegerChildCount) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangIntegerChildCount2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read childCount>1? View.VISIBLE : View.GONE
                CommonChildCountViewVISIBLEViewGONE = ((javaLangIntegerChildCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read childCount>0? View.VISIBLE : View.GONE
                javaLangIntegerChildCount2ViewVISIBLEViewGONE = ((javaLangIntegerChildCount2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The delete view's visibility is rewritten whenever the data, BindUerId or
        // full-invalidate bit is set.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mIvSubDelete.setVisibility(bindUerIdGetBindDataUidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDes, bindDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, bindDataNickName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mTvMoreComment.setVisibility(CommonChildCountViewVISIBLEViewGONE);
            // The root's visibility follows childCount > 0, so a row with no children disappears
            // from its parent entirely.
            this.mboundView0.setVisibility(javaLangIntegerChildCount2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
