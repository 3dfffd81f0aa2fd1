/*
 * Gives typed access to the views of the activity_modify_pwd layout and holds three bindable
 * variables: a click handler, an Integer type and a ModifyPwdViewModel. Their setters are abstract
 * and left to the concrete subclass. The toolbar comes from an included layout, so mIncludeToolbar
 * is itself a CommonToolbarBinding, with its own views, rather than a plain view. Instances come
 * from the static inflate and bind overloads. Each overload resolves to
 * R.layout.activity_modify_pwd through ViewDataBinding, which returns the subclass with every
 * field filled.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.ModifyPwdViewModel;
import belteNia.dcloud.ui.activity.ModifyPwdActivity;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {

  /**
   * Handler for the layout's click events; it starts as null.
   */
  @Bindable
  public ModifyPwdActivity.ClickHandler mClick;

  /**
   * Boxed Integer, so null is a valid state separate from 0; getType returns null until a value is
   * stored.
   */
  @Bindable
  public Integer mType;

  /**
   * View model the layout reads from; it starts as null.
   */
  @Bindable
  public ModifyPwdViewModel mViewModel;

  @NonNull
  public final FontMediumTextView fontTextView;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final FontTextView fontTextView3;

  @NonNull
  public final FontMediumTextView fontTextView4;

  @NonNull
  public final FontTextView fontTextView5;

  @NonNull
  public final FontTextView fontTextView6;

  @NonNull
  public final AppCompatEditText mEtNewPwd;

  @NonNull
  public final AppCompatEditText mEtPhoneNum;

  @NonNull
  public final AppCompatEditText mEtRepeatPwd;

  @NonNull
  public final AppCompatEditText mEtVerification;

  /**
   * Nested binding for the included toolbar; its views are reached through it rather than through
   * fields on this class.
   */
  @NonNull
  public final CommonToolbarBinding mIncludeToolbar;

  @NonNull
  public final AppCompatImageView mIvCloseOne;

  @NonNull
  public final AppCompatImageView mIvCloseTwo;

  @NonNull
  public final AppCompatImageView mIvPwdCloseOne;

  @NonNull
  public final AppCompatImageView mIvPwdCloseTwo;

  @NonNull
  public final AppCompatImageView mIvPwdEyeStatusOne;

  @NonNull
  public final AppCompatImageView mIvPwdEyeStatusTwo;

  @NonNull
  public final FontTextView mTvVerificationCode;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * All 22 views, including the included toolbar binding, are assigned by position into the fields
   * of the same name. Callers must keep this order, because neighbouring arguments share types.
   */
  public ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumTextView fontTextView, FontTextView fontTextView2, FontTextView fontTextView3,
      FontMediumTextView fontTextView4, FontTextView fontTextView5, FontTextView fontTextView6,
      AppCompatEditText mEtNewPwd, AppCompatEditText mEtPhoneNum, AppCompatEditText mEtRepeatPwd,
      AppCompatEditText mEtVerification, CommonToolbarBinding mIncludeToolbar,
      AppCompatImageView mIvCloseOne, AppCompatImageView mIvCloseTwo,
      AppCompatImageView mIvPwdCloseOne, AppCompatImageView mIvPwdCloseTwo,
      AppCompatImageView mIvPwdEyeStatusOne, AppCompatImageView mIvPwdEyeStatusTwo,
      FontTextView mTvVerificationCode, View view, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView = fontTextView;
    this.fontTextView2 = fontTextView2;
    this.fontTextView3 = fontTextView3;
    this.fontTextView4 = fontTextView4;
    this.fontTextView5 = fontTextView5;
    this.fontTextView6 = fontTextView6;
    this.mEtNewPwd = mEtNewPwd;
    this.mEtPhoneNum = mEtPhoneNum;
    this.mEtRepeatPwd = mEtRepeatPwd;
    this.mEtVerification = mEtVerification;
    this.mIncludeToolbar = mIncludeToolbar;
    this.mIvCloseOne = mIvCloseOne;
    this.mIvCloseTwo = mIvCloseTwo;
    this.mIvPwdCloseOne = mIvPwdCloseOne;
    this.mIvPwdCloseTwo = mIvPwdCloseTwo;
    this.mIvPwdEyeStatusOne = mIvPwdEyeStatusOne;
    this.mIvPwdEyeStatusTwo = mIvPwdEyeStatusTwo;
    this.mTvVerificationCode = mTvVerificationCode;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract and accepts null; getClick returns the mClick field.
   */
  public abstract void setClick(@Nullable ModifyPwdActivity.ClickHandler click);

  @Nullable
  public ModifyPwdActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Takes a boxed value, so null passes through without unboxing.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Abstract like the other setters, and null is accepted.
   */
  public abstract void setViewModel(@Nullable ModifyPwdViewModel viewModel);

  @Nullable
  public ModifyPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the four-argument overload; root may be null.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, through the two-argument overload that takes a component.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Endpoint that fixes the layout to R.layout.activity_modify_pwd for inflating into a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  /**
   * Root is fixed to null and attachToRoot to false, so the returned tree is not attached
   * anywhere.
   */
  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component instead of inflating a new one.
   */
  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_modify_pwd tree.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
