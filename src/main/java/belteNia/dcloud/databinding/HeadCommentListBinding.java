/*
 * Binds the comment header layout (avatar, name, description and time views) to a single
 * CommentDetailEntity. The static inflate overloads create the layout, and the bind overloads
 * attach to a root view that already exists; both return a concrete subclass, which hands the view
 * references to the constructor. Callers then pass an entity to setData, and the subclass copies
 * its fields into the views on the next binding pass.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.CommentDetailEntity;

public abstract class HeadCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClCommentContent;

  @NonNull
  public final AppCompatImageView mIvHead;

  @NonNull
  public final FontTextView mTvDes;

  @NonNull
  public final FontTextView mTvName;

  @NonNull
  public final FontTextView mTvTime;

  /**
   * Holds the last entity passed to setData and may be null. Writing this public field directly
   * schedules nothing; only setData causes the views to update.
   */
  @Bindable
  public CommentDetailEntity mData;

  public HeadCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClCommentContent, AppCompatImageView mIvHead, FontTextView mTvDes,
      FontTextView mTvName, FontTextView mTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClCommentContent = mClCommentContent;
    this.mIvHead = mIvHead;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  /**
   * The implementation stores the entity and requests a rebind instead of writing the views at
   * once. A null entity leaves the name and description text empty.
   */
  public abstract void setData(@Nullable CommentDetailEntity data);

  @Nullable
  public CommentDetailEntity getData() {
    return mData;
  }

  /**
   * Uses the default binding component from DataBindingUtil. The new root is not attached to any
   * parent.
   */
  @NonNull
  public static HeadCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadCommentListBinding>inflateInternal(inflater, R.layout.head_comment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadCommentListBinding>inflateInternal(inflater, R.layout.head_comment_list, null, false, component);
  }

  /**
   * Expects a view already inflated from head_comment_list, with its binding tags still in place.
   */
  public static HeadCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadCommentListBinding)bind(component, view, R.layout.head_comment_list);
  }
}
