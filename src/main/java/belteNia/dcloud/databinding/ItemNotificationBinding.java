/*
 * Abstract binding for the item_notification layout. It exposes five views as final fields: a text
 * view, a badge view, the head image, a reply label and the content text. There are no bindable
 * variables, so callers fill the views directly through these fields. The inflate and bind
 * overloads lead to inflateInternal or ViewDataBinding.bind with the item_notification resource,
 * falling back to the default component when none is given.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView fontTextView20;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View mBadge;

  @NonNull
  public final AppCompatImageView mIvHead;

  @NonNull
  public final FontTextView mReplyLabel;

  @NonNull
  public final FontTextView mTvContent;

  /**
   * The concrete subclass passes the already located views in this exact parameter order, and each
   * is stored once in its final field.
   */
  public ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView fontTextView20, View mBadge, AppCompatImageView mIvHead, FontTextView mReplyLabel,
      FontTextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView20 = fontTextView20;
    this.mBadge = mBadge;
    this.mIvHead = mIvHead;
    this.mReplyLabel = mReplyLabel;
    this.mTvContent = mTvContent;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Pairs the item_notification resource with the given parent, attach flag and component.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_notification, null, false, bindingComponent);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_notification, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_notification.
    return (ItemNotificationBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.item_notification);
  }
}
