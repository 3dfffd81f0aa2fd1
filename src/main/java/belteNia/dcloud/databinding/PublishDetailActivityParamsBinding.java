/*
 * Declares the view holder for layout publish_detail_activity_params. It exposes a
 * LinearLayoutCompat container and two plain views as final fields and has no bindable variables.
 * The static inflate and bind methods resolve, through ViewDataBinding, a concrete subclass that
 * passes these three views to the constructor.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public abstract class PublishDetailActivityParamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat mLlContainer;

  @NonNull
  public final View mView;

  @NonNull
  public final View mView1;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  public PublishDetailActivityParamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat mLlContainer, View mView, View mView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlContainer = mLlContainer;
    this.mView = mView;
    this.mView1 = mView1;
  }

  @NonNull
  public static PublishDetailActivityParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishDetailActivityParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishDetailActivityParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<PublishDetailActivityParamsBinding>inflateInternal(inflater, R.layout.publish_detail_activity_params, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PublishDetailActivityParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishDetailActivityParamsBinding>inflateInternal(inflater, R.layout.publish_detail_activity_params, null, false, component);
  }

  public static PublishDetailActivityParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishDetailActivityParamsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to view if there is one; otherwise it creates one for
    // publish_detail_activity_params.
    return (PublishDetailActivityParamsBinding)bind(component, view, R.layout.publish_detail_activity_params);
  }
}
