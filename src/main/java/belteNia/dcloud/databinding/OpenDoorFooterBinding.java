/*
 * Declares the binding for the open_door_footer layout, which exposes no child views and no
 * variables, only the root held by ViewDataBinding. The inflate overloads delegate to
 * inflateInternal with that layout id, substituting the default binding component and, where no
 * parent is passed, a null root with attachToRoot false. bind wraps a footer view that was already
 * inflated.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public abstract class OpenDoorFooterBinding extends ViewDataBinding {
  /**
   * No view fields are passed on; only the component, the root and the count of observed fields go
   * to the superclass.
   */
  public OpenDoorFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OpenDoorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenDoorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenDoorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without any parent layout parameters.
    return ViewDataBinding.<OpenDoorFooterBinding>inflateInternal(inflater, R.layout.open_door_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OpenDoorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenDoorFooterBinding>inflateInternal(inflater, R.layout.open_door_footer, root, attachToRoot, component);
  }

  public static OpenDoorFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenDoorFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenDoorFooterBinding)bind(component, view, R.layout.open_door_footer);
  }
}
