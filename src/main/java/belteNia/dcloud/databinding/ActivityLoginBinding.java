/*
 * Gives typed access to the views of the activity_login layout and holds two bindable variables, a
 * click handler and a LoginViewModel. Their setters are abstract, so a concrete subclass decides
 * how a new value reaches the layout. Callers get an instance through one of the static inflate or
 * bind overloads. Each overload ends in the data binding library's inflateInternal or bind with
 * R.layout.activity_login, which returns the concrete subclass with every view field already
 * filled. View fields are final and assigned once, while the two variables change only through
 * their setters.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.LoginViewModel;
import belteNia.dcloud.ui.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  /**
   * Holds the handler handed to the layout for click events; it starts as null, and getClick
   * returns whatever is stored here.
   */
  @Bindable
  public LoginActivity.LoginClickHandler mClick;

  /**
   * Holds the view model the layout reads from; it starts as null until a value is stored.
   */
  @Bindable
  public LoginViewModel mViewModel;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final CheckBox mCb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtPhoneNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtVerificationOrPwd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mIvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mIvCloseOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mIvCloseTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mIvEyeStatus;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mLlOtherLogin;

  @NonNull
  public final FontMediumTextView mTvCurrentLoginType;

  @NonNull
  public final FontTextView mTvForgetPwd;

  @NonNull
  public final FontMediumTextView mTvLogin;

  @NonNull
  public final FontTextView mTvLoginType;

  @NonNull
  public final FontTextView mTvOtherLoginTips;

  @NonNull
  public final ComposeView mTvPrivacyPolicy;

  @NonNull
  public final FontTextView mTvVerificationCode;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass them in this
   * exact order. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable
   * local fields with it.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, LinearLayoutCompat linearLayoutCompat2,
      CheckBox mCb, AppCompatEditText mEtPhoneNum, AppCompatEditText mEtVerificationOrPwd,
      AppCompatImageView mIvBack, AppCompatImageView mIvCloseOne, AppCompatImageView mIvCloseTwo,
      AppCompatImageView mIvEyeStatus, LinearLayoutCompat mLlOtherLogin,
      FontMediumTextView mTvCurrentLoginType, FontTextView mTvForgetPwd,
      FontMediumTextView mTvLogin, FontTextView mTvLoginType, FontTextView mTvOtherLoginTips,
      ComposeView mTvPrivacyPolicy, FontTextView mTvVerificationCode, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.mCb = mCb;
    this.mEtPhoneNum = mEtPhoneNum;
    this.mEtVerificationOrPwd = mEtVerificationOrPwd;
    this.mIvBack = mIvBack;
    this.mIvCloseOne = mIvCloseOne;
    this.mIvCloseTwo = mIvCloseTwo;
    this.mIvEyeStatus = mIvEyeStatus;
    this.mLlOtherLogin = mLlOtherLogin;
    this.mTvCurrentLoginType = mTvCurrentLoginType;
    this.mTvForgetPwd = mTvForgetPwd;
    this.mTvLogin = mTvLogin;
    this.mTvLoginType = mTvLoginType;
    this.mTvOtherLoginTips = mTvOtherLoginTips;
    this.mTvPrivacyPolicy = mTvPrivacyPolicy;
    this.mTvVerificationCode = mTvVerificationCode;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Left to the subclass and accepts null; getClick reads mClick directly, so it reflects a new
   * handler only once that field is written.
   */
  public abstract void setClick(@Nullable LoginActivity.LoginClickHandler click);

  @Nullable
  public LoginActivity.LoginClickHandler getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick, and null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root; root may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by going through the two-argument overload
   * below.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Endpoint for the three-argument inflate, which pins the layout to R.layout.activity_login;
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Same as above, but root is fixed to null and attachToRoot to false, so the tree comes back
   * detached.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component instead of inflating a
   * new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an activity_login
    // tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
