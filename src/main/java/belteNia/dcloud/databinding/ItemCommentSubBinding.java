/*
 * Base binding for the item_comment_sub layout: six final view fields set in the constructor plus
 * three bindable variables, a Long user id, an Integer child count and a SubCommunityComment. Each
 * variable is read through its getter and written through an abstract setter that a subclass
 * implements. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.item_comment_sub, supplying the default component when none is given.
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
import belteNia.dcloud.data.bean.SubCommunityComment;

public abstract class ItemCommentSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvHead;

  @NonNull
  public final FontTextView mIvSubDelete;

  @NonNull
  public final FontTextView mTvDes;

  @NonNull
  public final FontTextView mTvMoreComment;

  @NonNull
  public final FontTextView mTvName;

  @NonNull
  public final FontTextView mTvTime;

  /**
   * The variables are boxed, so null is a possible value distinct from 0, and each getter returns
   * null until its setter has run.
   */
  @Bindable
  public Long mBindUerId;

  @Bindable
  public Integer mChildCount;

  @Bindable
  public SubCommunityComment mBindData;

  /**
   * Views are stored by parameter order; five share the FontTextView type, so a swapped argument
   * would compile but bind the wrong view.
   */
  public ItemCommentSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvHead, FontTextView mIvSubDelete, FontTextView mTvDes,
      FontTextView mTvMoreComment, FontTextView mTvName, FontTextView mTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvHead = mIvHead;
    this.mIvSubDelete = mIvSubDelete;
    this.mTvDes = mTvDes;
    this.mTvMoreComment = mTvMoreComment;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Fixed layout id, so every inflate path builds item_comment_sub.
    return ViewDataBinding.<ItemCommentSubBinding>inflateInternal(inflater, R.layout.item_comment_sub, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is never attached here.
    return ViewDataBinding.<ItemCommentSubBinding>inflateInternal(inflater, R.layout.item_comment_sub, null, false, component);
  }

  public static ItemCommentSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.item_comment_sub being of this type.
    return (ItemCommentSubBinding)bind(component, view, R.layout.item_comment_sub);
  }

  @Nullable
  public Long getBindUerId() {
    return mBindUerId;
  }

  /**
   * Writing the public field mBindUerId directly skips this setter and whatever the subclass does
   * in it.
   */
  public abstract void setBindUerId(@Nullable Long bindUerId);

  @Nullable
  public Integer getChildCount() {
    return mChildCount;
  }

  /**
   * A null count is allowed by the signature; an implementation has to handle it.
   */
  public abstract void setChildCount(@Nullable Integer childCount);

  @Nullable
  public SubCommunityComment getBindData() {
    return mBindData;
  }

  /**
   * Writing mBindData directly skips this setter and whatever the subclass does in it.
   */
  public abstract void setBindData(@Nullable SubCommunityComment bindData);
}
