/*
 * Base binding for the item_comment_list layout: five final view fields set in the constructor and
 * one bindable CommentDetailEntity variable. The variable is read through getData and written
 * through the abstract setData, whose implementation marks the binding dirty so the views refresh.
 * The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.item_comment_list, filling in the default component when none is given.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.CommentDetailEntity;

public abstract class ItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvSubHead;

  @NonNull
  public final FontTextView mTvSubDelete;

  @NonNull
  public final FontTextView mTvSubDes;

  @NonNull
  public final FontTextView mTvSubName;

  @NonNull
  public final FontTextView mTvSubTime;

  /**
   * Assigning this public field directly neither sets a dirty flag nor requests a rebind; setData
   * in ItemCommentListBindingImpl does both.
   */
  @Bindable
  public CommentDetailEntity mData;

  /**
   * Views are stored by parameter order; four share the FontTextView type, so a swap would compile
   * and show text in the wrong place.
   */
  public ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvSubHead, FontTextView mTvSubDelete, FontTextView mTvSubDes,
      FontTextView mTvSubName, FontTextView mTvSubTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvSubHead = mIvSubHead;
    this.mTvSubDelete = mTvSubDelete;
    this.mTvSubDes = mTvSubDes;
    this.mTvSubName = mTvSubName;
    this.mTvSubTime = mTvSubTime;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Fixed layout id, so every inflate path builds item_comment_list.
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListBinding>inflateInternal(inflater, R.layout.item_comment_list, null, false, component);
  }

  public static ItemCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.item_comment_list being of this type.
    return (ItemCommentListBinding)bind(component, view, R.layout.item_comment_list);
  }

  @Nullable
  public CommentDetailEntity getData() {
    // Null until setData is called, or when null was set.
    return mData;
  }

  /**
   * Implementations must both store the value and schedule a rebind, or the views keep showing the
   * old entity.
   */
  public abstract void setData(@Nullable CommentDetailEntity data);
}
