/*
 * Exposes the five views of the dialog_delete layout as final fields and offers static factories
 * that inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads cast the result of ViewDataBinding.inflateInternal or bind to this
 * type. DialogDeleteBindingImpl builds the concrete instance and passes the located views into the
 * constructor.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView mTvCancel;

  @NonNull
  public final FontTextView mTvContent;

  @NonNull
  public final FontTextView mTvSure;

  @NonNull
  public final FontTextView mTvTitle;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view references are
   * stored exactly as passed.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView mTvCancel, FontTextView mTvContent, FontTextView mTvSure, FontTextView mTvTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvCancel = mTvCancel;
    this.mTvContent = mTvContent;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
    this.view = view;
  }

  /**
   * When a parent group is given, attachToRoot decides whether the inflated root is added to it or
   * only used for layout parameters.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDeleteBinding)ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_delete, root, attachToRoot, component);
  }

  /**
   * No parent group is used, so the root is inflated unattached.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDeleteBinding)ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.dialog_delete, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_delete instead of inflating a new one.
   */
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteBinding)bind(component, view, belteNia.dcloud.R.layout.dialog_delete);
  }
}
