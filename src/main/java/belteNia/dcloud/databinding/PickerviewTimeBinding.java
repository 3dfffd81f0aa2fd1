/*
 * Gives typed access to the pickerview_time layout. The layout holds six WheelView columns for
 * year, month, day, hour, min and second, plus a title, a cancel text view, a finish text view and
 * the timepicker container. Static factories inflate that layout or wrap an existing view of it.
 * The plain overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those pass R.layout.pickerview_time to ViewDataBinding's bind or inflateInternal and cast
 * the result back to this type.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;
import com.contrarywind.view.WheelView;

import belteNia.dcloud.R;

public abstract class PickerviewTimeBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final FontMediumTextView ivCancel;

  @NonNull
  public final FontTextView mTvTitle;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final FontMediumTextView tvFinish;

  @NonNull
  public final WheelView year;

  /**
   * Only stores the ten views supplied by the subclass. The arguments are matched by position, and
   * several share the WheelView type, so swapping two of them would still compile but would fill
   * the wrong fields.
   */
  public PickerviewTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView hour, FontMediumTextView ivCancel, FontTextView mTvTitle,
      WheelView min, WheelView month, WheelView second, LinearLayout timepicker,
      FontMediumTextView tvFinish, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.mTvTitle = mTvTitle;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  /**
   * For a view that was inflated elsewhere; the inflate methods below create the views instead.
   */
  public static PickerviewTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerviewTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickerviewTimeBinding)bind(component, view, R.layout.pickerview_time);
  }

  /**
   * With attachToRoot true the new views join root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PickerviewTimeBinding)inflateInternal(inflater, R.layout.pickerview_time, root, attachToRoot, component);
  }

  /**
   * Same as the overload above that takes a root, with root set to null and attachToRoot set to
   * false.
   */
  @Deprecated
  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PickerviewTimeBinding)inflateInternal(inflater, R.layout.pickerview_time, null, false, component);
  }
}
