/*
 * Gives typed access to the toolbar layout's back image and title text, and produces instances
 * either by inflating common_toolbar or by binding a root view that was already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with the common_toolbar layout
 * id. The overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass supplies both view references through the constructor, and the fields are
 * final, so they stay fixed for the life of the binding.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.base.jetpackmvvm.widget.FontMediumTextView;

import belteNia.dcloud.R;

/**
 * Base type for the common toolbar (back button and title) that screens include.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final FontMediumTextView mTvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  public CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIvBack,
      FontMediumTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBack = mIvBack;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so the caller does not have
    // to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself; with true, it is added to root.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated common_toolbar layout for the lookup to produce this
    // type.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
