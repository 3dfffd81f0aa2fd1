/*
 * Exposes six views of the dialog_new_person_activity layout (a linear container, background and
 * close images, and content, price and title texts) as final fields. It also offers static
 * factories to inflate that layout or wrap a view already inflated from it. The overloads without
 * a component look up DataBindingUtil's default component and forward to the deprecated overloads.
 * Those cast the result of ViewDataBinding.inflateInternal or bind to this type. The Impl subclass
 * finds the views and passes them into the constructor in parameter order.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

public abstract class DialogNewPersonActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  @NonNull
  public final AppCompatImageView mIvBg;

  @NonNull
  public final AppCompatImageView mIvClose;

  @NonNull
  public final FontTextView mTvContent;

  @NonNull
  public final FontTextView mTvPrice;

  @NonNull
  public final FontTextView mTvTitle;

  /**
   * Each view is stored exactly as passed; _localFieldCount is handed to the base class, which
   * uses it to size its observed-field slots.
   */
  public DialogNewPersonActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearLayoutCompat9, AppCompatImageView mIvBg,
      AppCompatImageView mIvClose, FontTextView mTvContent, FontTextView mTvPrice,
      FontTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat9 = linearLayoutCompat9;
    this.mIvBg = mIvBg;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
  }

  /**
   * When a parent group is given, attachToRoot decides whether the inflated root is added to it or
   * only used for layout parameters.
   */
  @NonNull
  public static DialogNewPersonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewPersonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewPersonActivityBinding)ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_new_person_activity, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the inflated root is returned unattached.
   */
  @NonNull
  public static DialogNewPersonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewPersonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogNewPersonActivityBinding)ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_new_person_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_new_person_activity rather than inflating a new one.
   */
  public static DialogNewPersonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewPersonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewPersonActivityBinding)bind(component, view, belteNia.dcloud.R.layout.dialog_new_person_activity);
  }
}
