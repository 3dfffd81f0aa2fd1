/*
 * Declares the view holder for layout_nine_pic, exposing nine image views as final fields. It has
 * no bindable variables, so the binding only locates the views and never writes data into them.
 * Instances come from inflate or bind through ViewDataBinding, and callers fill the images
 * themselves through mIv1 to mIv9.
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

import belteNia.dcloud.R;

public abstract class LayoutNinePicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIv1;

  @NonNull
  public final AppCompatImageView mIv2;

  @NonNull
  public final AppCompatImageView mIv3;

  @NonNull
  public final AppCompatImageView mIv4;

  @NonNull
  public final AppCompatImageView mIv5;

  @NonNull
  public final AppCompatImageView mIv6;

  @NonNull
  public final AppCompatImageView mIv7;

  @NonNull
  public final AppCompatImageView mIv8;

  @NonNull
  public final AppCompatImageView mIv9;

  public LayoutNinePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIv1, AppCompatImageView mIv2, AppCompatImageView mIv3,
      AppCompatImageView mIv4, AppCompatImageView mIv5, AppCompatImageView mIv6,
      AppCompatImageView mIv7, AppCompatImageView mIv8, AppCompatImageView mIv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIv4 = mIv4;
    this.mIv5 = mIv5;
    this.mIv6 = mIv6;
    this.mIv7 = mIv7;
    this.mIv8 = mIv8;
    this.mIv9 = mIv9;
  }

  @NonNull
  public static LayoutNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNinePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater ignores the layout_ attributes of the root element
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNinePicBinding>inflateInternal(inflater, R.layout.layout_nine_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNinePicBinding>inflateInternal(inflater, R.layout.layout_nine_pic, null, false, component);
  }

  public static LayoutNinePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNinePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one; otherwise it builds one for
    // layout_nine_pic.
    return (LayoutNinePicBinding)bind(component, view, R.layout.layout_nine_pic);
  }
}
