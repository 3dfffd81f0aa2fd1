/*
 * Declares the binding type for the layout_activity_params layout and exposes two text views:
 * mTvType, a FontTextView, and mTvValue, a FontMediumTextView. The static inflate and bind
 * overloads resolve the layout through R.layout.layout_activity_params. Those without a component
 * argument pass DataBindingUtil's default component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class LayoutActivityParamsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView mTvType;

  @NonNull
  public final FontMediumTextView mTvValue;

  /**
   * The subclass hands in these views after mapping the layout. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  public LayoutActivityParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView mTvType, FontMediumTextView mTvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvType = mTvType;
    this.mTvValue = mTvValue;
  }

  @NonNull
  public static LayoutActivityParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActivityParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true it is also the parent the new
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityParamsBinding>inflateInternal(inflater, R.layout.layout_activity_params, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutActivityParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view with no parent.
    return ViewDataBinding.<LayoutActivityParamsBinding>inflateInternal(inflater, R.layout.layout_activity_params, null, false, component);
  }

  @NonNull
  public static LayoutActivityParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityParamsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityParamsBinding)bind(component, view, R.layout.layout_activity_params);
  }
}
