/*
 * Declares the typed binding for layout_location_map, exposing its MapView, with static methods
 * that inflate that layout or bind a view that already exists. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated forms that take one.
 * Those forms call ViewDataBinding's inflateInternal or bind with this layout id to get the
 * concrete binding.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class LayoutLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mMapView;

  /**
   * mMapView is the view the subclass found when it mapped the inflated tree.
   */
  public LayoutLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMapView = mMapView;
  }

  @NonNull
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the view is left to the caller.
    return ViewDataBinding.<LayoutLocationMapBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.layout_location_map, null, false, component);
  }

  @NonNull
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; a non-null root supplies layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationMapBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.layout_location_map, root, attachToRoot, component);
  }

  public static LayoutLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class registered for this layout id, runs it over view, and
    // casts the result to this type.
    return (LayoutLocationMapBinding)bind(component, view, belteNia.dcloud.R.layout.layout_location_map);
  }
}
