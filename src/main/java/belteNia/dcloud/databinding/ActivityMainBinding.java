/*
 * Gives typed access to the three views of the activity_main layout: a ComposeView, a bottom
 * navigation bar and a ViewPager2. It declares no bindable variables, so it has no setters or
 * getters beyond the views. The static inflate and bind overloads all resolve to
 * R.layout.activity_main through ViewDataBinding, which returns the concrete subclass with these
 * fields filled.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import belteNia.dcloud.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView mCompose;

  @NonNull
  public final BottomNavigationView mNavView;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * The views arrive already located by the subclass. The fields are final, so a binding never
   * points at a different view later.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mCompose, BottomNavigationView mNavView, ViewPager2 mVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCompose = mCompose;
    this.mNavView = mNavView;
    this.mVp2 = mVp2;
  }

  /**
   * Passes the default DataBindingUtil component on to the four-argument overload.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared endpoint for inflating into a parent. A null root with attachToRoot false gives a
   * detached tree.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of an activity_main tree.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
