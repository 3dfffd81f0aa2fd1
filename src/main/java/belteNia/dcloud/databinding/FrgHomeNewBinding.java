/*
 * Declares the typed binding for the frg_home_new layout, which exposes no view fields of its own.
 * The non-deprecated bind and inflate overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those deprecated forms call the base class's bind or inflateInternal with the
 * frg_home_new layout id and cast the result.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrgHomeNewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass supplies the local field count, which is 0 in
   * FrgHomeNewBindingImpl.
   */
  public FrgHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FrgHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for frg_home_new, and the cast narrows it to this
    // type.
    return (FrgHomeNewBinding)bind(component, view, belteNia.dcloud.R.layout.frg_home_new);
  }

  @Deprecated
  @NonNull
  public static FrgHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgHomeNewBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached and gets
    // no layout params from a parent.
    return (FrgHomeNewBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_home_new, null, false, component);
  }
}
