/*
 * Holds the close and picture image views of the dialog_home_activity layout and offers static
 * factories to inflate that layout or wrap a view already inflated from it. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * cast the result of ViewDataBinding.inflateInternal or bind to this type, and the Impl subclass
 * supplies the views through the constructor.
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

public abstract class DialogHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvClose;

  @NonNull
  public final AppCompatImageView mIvPic;

  /**
   * The two image references are stored as passed; _localFieldCount goes to the base class
   * unchanged.
   */
  public DialogHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvClose, AppCompatImageView mIvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mIvPic = mIvPic;
  }

  /**
   * When a parent is given, attachToRoot decides whether the inflated root is added to it.
   */
  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHomeActivityBinding)ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_home_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached.
   */
  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogHomeActivityBinding)ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_home_activity, null, false, component);
  }

  /**
   * Wraps an existing dialog_home_activity view instead of inflating a new one.
   */
  public static DialogHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeActivityBinding)bind(component, view, belteNia.dcloud.R.layout.dialog_home_activity);
  }
}
