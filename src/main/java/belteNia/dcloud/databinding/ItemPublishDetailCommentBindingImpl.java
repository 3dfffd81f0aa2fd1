/*
 * Binds one comment item: a comment entity and a viewer user id fill the name and content texts,
 * the delete icon's visibility and an included sub-comment binding. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock, recomputes only the values whose inputs changed, writes them to the views and runs the
 * included binding's pending work. The included binding is observed as local field 0, so its
 * changes also mark this binding dirty.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.CommentDetailEntity;
import belteNia.dcloud.data.bean.SubCommunityComment;

public class ItemPublishDetailCommentBindingImpl extends ItemPublishDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; slot 1 holds the include of item_comment_sub, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_comment_sub"},
            new int[] {5},
            new int[] {R.layout.item_comment_sub});
        // Views that have ids but no expressions get slots 6 to 8, so mapBindings can hand them to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ItemPublishDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-entry array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPublishDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, watched as field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ItemCommentSubBinding) bindings[5]
            , (View) bindings[6]
            , (FontTextView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[8]
            );
        // Registers the include as a child binding so it is tied to this binding's rebinding and
        // lifecycle.
        setContainedBinding(this.includeSubCommunityComment);
        // mapBindings found these views by their generated tags; clearing the tags frees each
        // view's tag slot.
        this.mIvDelete.setTag(null);
        this.mTvDes.setTag(null);
        this.mTvName.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // No variable has been set yet, so this forces the first executeBindings to run every
        // section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is part of every mask used in executeBindings (0xe, 0xa and 0xc), so
                // setting it alone makes all sections run.
                mDirtyFlags = 0x8L;
        }
        includeSubCommunityComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending here.
        if (includeSubCommunityComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 16 are the same ids that setData and setUerId pass to notifyPropertyChanged; any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setData((CommentDetailEntity) variable);
        }
        else if (16 == variableId) {
            setUerId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentDetailEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 marks data as changed; it feeds masks 0xa and 0xe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUerId(@Nullable Long uerId) {
        this.mUerId = uerId;
        synchronized(this) {
            // Flag 2 marks uerId as changed; it feeds masks 0xc and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes LiveData with the same lifecycle.
        includeSubCommunityComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSubCommunityComment((ItemCommentSubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSubCommunityComment(ItemCommentSubBinding IncludeSubCommunityComment, int fieldId) {
        // Only field id 0, a change of the whole included binding, marks this binding dirty; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets new
            // bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long uerId = mUerId;
        CommentDetailEntity data = mData;
        SubCommunityComment bindSubCommunityComment = null;
        int dataSubCommunityCommentCount = 0;
        String dataContent = null;
        String dataNickName = null;
        boolean dataSubCommunityCommentCountInt0 = false;
        int ivDeleteVisibility = 0;
        long dataUid = 0;

        // 0xe is data, uerId or a full invalidate; the delete visibility depends on both
        // variables.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa is data or a full invalidate; the texts and the sub-comment input depend only on
            // data.
            if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.subCommunityCommentCount
                    dataSubCommunityCommentCount = data.getSubCommunityCommentCount();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
                // read data.subCommunityCommentCount > 0
                dataSubCommunityCommentCountInt0 = dataSubCommunityCommentCount > 0;
                // These branch bits exist only in the local copy; 0x20 later gates reading the sub
                // comment.
                if (dataSubCommunityCommentCountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // With null data, dataUid stays 0.
            if (data != null) {
                // read data.uid
                dataUid = data.getUid();
            }
            // the delete button is only shown to the author of the comment
            if (ViewDataBinding.safeUnbox(uerId) == dataUid) {
                    dirtyFlags |= 0x80L;
                ivDeleteVisibility = View.VISIBLE;
            }
            else {
                    dirtyFlags |= 0x40L;
                ivDeleteVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (data != null) {
                // read data.subCommunityComment
                bindSubCommunityComment = data.getSubCommunityComment();
            }
        }
        // The include gets null unless the count is positive. For example, a count of 0 with a
        // non-null sub comment still passes null.
        if ((dirtyFlags & 0xaL) == 0 || !dataSubCommunityCommentCountInt0) {
            bindSubCommunityComment = null;
        }
        // The include's data and count are pushed only when data changed, which keeps the pair
        // consistent.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeSubCommunityComment.setBindData(bindSubCommunityComment);
            this.includeSubCommunityComment.setChildCount(dataSubCommunityCommentCount);
            TextViewBindingAdapter.setText(this.mTvDes, dataContent);
            TextViewBindingAdapter.setText(this.mTvName, dataNickName);
        }
        // 0xc is uerId or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeSubCommunityComment.setBindUerId(uerId);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mIvDelete.setVisibility(ivDeleteVisibility);
        }
        // Runs after the include's variables are set in this pass, so it binds the new values
        // right away.
        executeBindingsOn(includeSubCommunityComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSubCommunityComment
        flag 1 (0x2L): data
        flag 2 (0x4L): uerId
        flag 3 (0x8L): null
        flag 4 (0x10L): data.subCommunityCommentCount > 0 is false
        flag 5 (0x20L): data.subCommunityCommentCount > 0 is true
        flag 6 (0x40L): uerId == data.uid is false
        flag 7 (0x80L): uerId == data.uid is true
	  flag mapping end*/
}
