/*
 * Declares the handle to the single SmoothScrollLayout in the layout_group_buy_scroll layout, with
 * no bindable variables. Static inflate and bind factories all route through ViewDataBinding with
 * that layout id. The overloads without a component pass DataBindingUtil's default component, and
 * the overloads that take one are deprecated.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.ui.activity.group_buy.SmoothScrollLayout;

public abstract class LayoutGroupBuyScrollBinding extends ViewDataBinding {

  /**
   * Final and set once by the constructor, so the view is fixed for the life of the binding.
   */
  @NonNull
  public final SmoothScrollLayout mSmoothScroll;

  /**
   * The concrete binding passes the view it found in the inflated layout.
   */
  public LayoutGroupBuyScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothScrollLayout mSmoothScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmoothScroll = mSmoothScroll;
  }

  @NonNull
  public static LayoutGroupBuyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only laid out against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGroupBuyScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupBuyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_group_buy_scroll and returns the binding attached to the new
    // views.
    return ViewDataBinding.<LayoutGroupBuyScrollBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.layout_group_buy_scroll, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGroupBuyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given parent-based layout params.
    return ViewDataBinding.<LayoutGroupBuyScrollBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.layout_group_buy_scroll, null, false, component);
  }

  /**
   * For a view already inflated from layout_group_buy_scroll, using the default component.
   */
  public static LayoutGroupBuyScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupBuyScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type in the shared bind lookup.
    return (LayoutGroupBuyScrollBinding)bind(component, view, belteNia.dcloud.R.layout.layout_group_buy_scroll);
  }
}
