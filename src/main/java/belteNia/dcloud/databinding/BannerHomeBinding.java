/*
 * Base binding for the banner_home layout, declaring no views or variables of its own. Each
 * inflate overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which inflates R.layout.banner_home through ViewDataBinding.inflateInternal.
 * The one-argument inflate uses no parent and does not attach. bind follows the same pattern for a
 * view that is already inflated and casts the binding it gets.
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

/**
 * Base type for one page of the home banner.
 */
public abstract class BannerHomeBinding extends ViewDataBinding {
  public BannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerHomeBinding>inflateInternal(inflater, R.layout.banner_home, root, attachToRoot, component);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view, so the caller must add the root to a parent
    // itself.
    return ViewDataBinding.<BannerHomeBinding>inflateInternal(inflater, R.layout.banner_home, null, false, component);
  }

  public static BannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerHomeBinding)bind(component, view, R.layout.banner_home);
  }
}
