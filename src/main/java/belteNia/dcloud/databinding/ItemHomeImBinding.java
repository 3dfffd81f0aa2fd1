/*
 * Holds the single ComposeView of the item_home_im layout and gives static ways to get a binding
 * for it, either by inflating a new tree or by binding an existing view. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_home_im layout id and cast
 * the result. No bindable variables are declared, so callers use the binding only to reach
 * mComposeView.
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

public abstract class ItemHomeImBinding extends ViewDataBinding {
@NonNull
    public final ComposeView mComposeView;

  public ItemHomeImBinding(Object _bindingComponent, View _root, int _localFieldCount
, ComposeView mComposeView
) {
    super(_bindingComponent, _root, _localFieldCount);
this.mComposeView = mComposeView;
  }

  @NonNull
  public static ItemHomeImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHomeImBinding)ViewDataBinding.inflateInternal(inflater,
      belteNia.dcloud.R.layout.item_home_im, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHomeImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemHomeImBinding)ViewDataBinding.inflateInternal(inflater,
      belteNia.dcloud.R.layout.item_home_im, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHomeImBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an item_home_im tree; the cast relies on the framework returning
    // this binding type for that layout.
    return (ItemHomeImBinding)ViewDataBinding.bind(bindingComponent, view, belteNia.dcloud.R.layout.item_home_im);
  }
}
