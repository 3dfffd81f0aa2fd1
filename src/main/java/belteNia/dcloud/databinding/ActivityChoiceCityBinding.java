/*
 * Exposes the views of the activity_choice_city layout as typed fields: an included toolbar, a
 * RecyclerView, a SideLetterBar and a FontTextView. Unlike the bind-community binding it declares
 * no view-model variable, so it only holds view references. The static inflate overloads all end
 * in ViewDataBinding.inflateInternal with this layout, using DataBindingUtil's default component
 * when none is given, and bind wraps a view that is already inflated.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;
import belteNia.dcloud.R;

import belteNia.dcloud.widget.SideLetterBar;

public abstract class ActivityChoiceCityBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding mIncludeToolbar;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SideLetterBar mSideBar;

  @NonNull
  public final FontTextView mTvLetter;

  /**
   * The views arrive already found by the subclass; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  public ActivityChoiceCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding mIncludeToolbar, RecyclerView mRv, SideLetterBar mSideBar,
      FontTextView mTvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIncludeToolbar = mIncludeToolbar;
    this.mRv = mRv;
    this.mSideBar = mSideBar;
    this.mTvLetter = mTvLetter;
  }

  @NonNull
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_choice_city; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<ActivityChoiceCityBinding>inflateInternal(inflater, R.layout.activity_choice_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityChoiceCityBinding>inflateInternal(inflater, R.layout.activity_choice_city, null, false, component);
  }

  public static ActivityChoiceCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating one, casting the result to this
    // type.
    return (ActivityChoiceCityBinding)bind(component, view, R.layout.activity_choice_city);
  }
}
