/*
 * Declares the binding for layout_nine_pic_row, a row of three image views held as mIv1 to mIv3,
 * and the static entry points that create it. Every inflate overload ends in inflateInternal with
 * that layout resource. The shorter overloads fill in the default binding component and, where no
 * parent is given, a null root with attachToRoot false. The bind methods wrap a view that was
 * already inflated from the same layout.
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

public abstract class LayoutNinePicRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIv1;

  @NonNull
  public final AppCompatImageView mIv2;

  @NonNull
  public final AppCompatImageView mIv3;

  /**
   * Subclasses pass the three image views found in the inflated layout, in slot order; the local
   * field count is how many observable fields the binding watches.
   */
  public LayoutNinePicRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mIv1, AppCompatImageView mIv2, AppCompatImageView mIv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
  }

  @NonNull
  public static LayoutNinePicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNinePicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNinePicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNinePicRowBinding>inflateInternal(inflater, R.layout.layout_nine_pic_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNinePicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNinePicRowBinding>inflateInternal(inflater, R.layout.layout_nine_pic_row, root, attachToRoot, component);
  }

  public static LayoutNinePicRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNinePicRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view passed in must be the root of
    // layout_nine_pic_row.
    return (LayoutNinePicRowBinding)bind(component, view, R.layout.layout_nine_pic_row);
  }
}
