/*
 * Concrete comment-header binding. It maps the layout's views into a five-slot array, tracks
 * pending changes in a bit mask, and during executeBindings copies the entity's content and
 * nickName into the description and name views. setData and invalidateAll only set bits and
 * request a rebind; the real work happens later in one pass, which takes a snapshot of the mask
 * under a lock and clears it.
 */
package belteNia.dcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public class HeadCommentListBindingImpl extends HeadCommentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have only an id and no expression go into fixed slots 3 and 4. Slots 0 to 2 hold
    // the root, name and description, which are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mIvHead, 3);
    sViewsWithIds.put(R.id.mTvTime, 4);
  }
  /**
   * Bit 0x1 means data changed and 0x2 means everything must be rebound. Starting with all bits
   * set makes the first pass a full rebind, even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public HeadCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HeadCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[2]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[1]
        , (com.base.jetpackmvvm.widget.FontTextView) bindings[4]
        );
    // Clears the tags that were used to locate these views, so setTag is free for other use.
    this.mClCommentContent.setTag(null);
    this.mTvDes.setTag(null);
    this.mTvName.setTag(null);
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
    // 9 is the id that setData reports through notifyPropertyChanged, so the layout's data
    // variable is routed here. Any other id returns false and leaves the binding unchanged.
    if (9 == variableId) {
      setData((belteNia.dcloud.data.bean.CommentDetailEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable belteNia.dcloud.data.bean.CommentDetailEntity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
      // The mask is cleared while the lock is held, so a setData that arrives during this pass
      // sets its bit again and schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String mDataContent = null;
    belteNia.dcloud.data.bean.CommentDetailEntity mData = this.mData;
    java.lang.String mDataNickName = null;

    // Either bit triggers this block, because a new entity and a full invalidate both need fresh
    // strings. With a null entity, both strings stay null, so the two views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



                if (mData != null) {
                    // read data.content
                    mDataContent = mData.getContent();
                    // read data.nickName
                    mDataNickName = mData.getNickName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDes, mDataContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, mDataNickName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
