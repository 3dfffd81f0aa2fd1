/*
 * Gives typed access to the pickerview_gender layout: a cancel text view, a finish text view, a
 * LinearLayout container and three WheelView columns. Static factories either inflate that layout
 * or wrap an existing view of it. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.pickerview_gender to ViewDataBinding's bind or inflateInternal and cast the result
 * back to this type.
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
import com.contrarywind.view.WheelView;

import belteNia.dcloud.R;

public abstract class PickerviewGenderBinding extends ViewDataBinding {
  @NonNull
  public final FontMediumTextView ivCancel;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final FontMediumTextView tvFinish;

  /**
   * Stores the views handed over by the concrete subclass, which takes them from its slot array.
   * The subclass must keep this parameter order, because the six view arguments are matched by
   * position only.
   */
  public PickerviewGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumTextView ivCancel, WheelView options1, WheelView options2, WheelView options3,
      LinearLayout optionspicker, FontMediumTextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
  }

  /**
   * Wraps views that were inflated outside this class instead of creating new ones.
   */
  public static PickerviewGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerviewGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickerviewGenderBinding)bind(component, view, R.layout.pickerview_gender);
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PickerviewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no parent layout parameters until it is added to one.
   */
  @NonNull
  public static PickerviewGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerviewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PickerviewGenderBinding)inflateInternal(inflater, R.layout.pickerview_gender, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PickerviewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PickerviewGenderBinding)inflateInternal(inflater, R.layout.pickerview_gender, null, false, component);
  }
}
