/*
 * Abstract binding for the item_publish_detail_comment layout, which shows a top-level comment and
 * nests an ItemCommentSubBinding for its replies. It exposes the layout's views as final fields
 * and holds two bindable values, a CommentDetailEntity and a Long UerId, whose setters a concrete
 * subclass supplies. The inflate overloads lead to inflateInternal with the
 * item_publish_detail_comment resource, and bind wraps a view already inflated from that layout.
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

import belteNia.dcloud.data.bean.CommentDetailEntity;

public abstract class ItemPublishDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ItemCommentSubBinding includeSubCommunityComment;

  @NonNull
  public final View mFirstContainer;

  @NonNull
  public final FontTextView mIvDelete;

  @NonNull
  public final AppCompatImageView mIvHead;

  @NonNull
  public final FontTextView mTvDes;

  @NonNull
  public final FontTextView mTvName;

  @NonNull
  public final FontTextView mTvTime;

  @Bindable
  public CommentDetailEntity mData;

  @Bindable
  public Long mUerId;

  /**
   * The concrete subclass passes the views in this parameter order, including the already created
   * nested binding.
   */
  public ItemPublishDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCommentSubBinding includeSubCommunityComment, View mFirstContainer,
      FontTextView mIvDelete, AppCompatImageView mIvHead, FontTextView mTvDes, FontTextView mTvName,
      FontTextView mTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSubCommunityComment = includeSubCommunityComment;
    this.mFirstContainer = mFirstContainer;
    this.mIvDelete = mIvDelete;
    this.mIvHead = mIvHead;
    this.mTvDes = mTvDes;
    this.mTvName = mTvName;
    this.mTvTime = mTvTime;
  }

  /**
   * Implementations store the entity in mData and schedule a rebind of the views that depend on
   * it.
   */
  public abstract void setData(@Nullable CommentDetailEntity data);

  @Nullable
  public CommentDetailEntity getData() {
    return mData;
  }

  /**
   * Implementations store the value in mUerId and schedule a rebind.
   */
  public abstract void setUerId(@Nullable Long uerId);

  @Nullable
  public Long getUerId() {
    return mUerId;
  }

  @NonNull
  public static ItemPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the item_publish_detail_comment resource, the parent, the
    // attach flag and the component.
    return ViewDataBinding.<ItemPublishDetailCommentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_publish_detail_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPublishDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPublishDetailCommentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_publish_detail_comment, null, false, bindingComponent);
  }

  public static ItemPublishDetailCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishDetailCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_publish_detail_comment.
    return (ItemPublishDetailCommentBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.item_publish_detail_comment);
  }
}
