/*
 * Base binding for the banner_home_top layout, with no views or variables declared beyond
 * ViewDataBinding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The inflate counterparts
 * call ViewDataBinding.inflateInternal with R.layout.banner_home_top, and the bind counterpart
 * casts the binding looked up for that layout. The one-argument inflate neither uses a parent nor
 * attaches.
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
 * Base type for one page of the banner at the top of the home page.
 */
public abstract class BannerHomeTopBinding extends ViewDataBinding {
  public BannerHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; either way the binding is
    // returned cast to this type.
    return ViewDataBinding.<BannerHomeTopBinding>inflateInternal(inflater, R.layout.banner_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static BannerHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerHomeTopBinding>inflateInternal(inflater, R.layout.banner_home_top, null, false, component);
  }

  public static BannerHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerHomeTopBinding)bind(component, view, R.layout.banner_home_top);
  }
}
