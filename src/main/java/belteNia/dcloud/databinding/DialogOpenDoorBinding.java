/*
 * Abstract binding for the dialog_open_door layout, exposing its root ComposeView as the host for
 * Compose content. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every
 * factory resolves R.layout.dialog_open_door through inflateInternal or bind, returning
 * DialogOpenDoorBindingImpl.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

/**
 * Typed holder for R.layout.dialog_open_door, which consists of a single ComposeView. It
 * has no bindable variables.
 */
public abstract class DialogOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView mComposeView;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0 because nothing is
   * observed.
   */
  public DialogOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComposeView = mComposeView;
  }

  @NonNull
  public static DialogOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the ComposeView to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogOpenDoorBinding>inflateInternal(inflater, R.layout.dialog_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<DialogOpenDoorBinding>inflateInternal(inflater, R.layout.dialog_open_door, null, false, component);
  }

  public static DialogOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the ComposeView root of an inflated dialog_open_door layout.
    return (DialogOpenDoorBinding)bind(component, view, R.layout.dialog_open_door);
  }
}
