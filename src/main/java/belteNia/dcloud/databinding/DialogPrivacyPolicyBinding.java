/*
 * Typed handles for the dialog_privacy_policy layout: a medium-weight title, a WebView, a
 * LinearLayout holding two FontTextView buttons, and no bindable variables. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent(). All inflate and bind paths resolve
 * R.layout.dialog_privacy_policy and return DialogPrivacyPolicyBindingImpl, which fills these
 * fields.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLlButton;

  @NonNull
  public final FontTextView mTvNo;

  @NonNull
  public final FontTextView mTvOk;

  @NonNull
  public final FontMediumTextView mTvTitle;

  /**
   * The binding only holds the WebView. Loading content and configuring settings are left to the
   * caller.
   */
  @NonNull
  public final WebView mWebView;

  /**
   * Parameter order must match the casts in DialogPrivacyPolicyBindingImpl's constructor. mTvNo
   * and mTvOk share a type, so a swap would still compile.
   */
  public DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLlButton, FontTextView mTvNo, FontTextView mTvOk, FontMediumTextView mTvTitle,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlButton = mLlButton;
    this.mTvNo = mTvNo;
    this.mTvOk = mTvOk;
    this.mTvTitle = mTvTitle;
    this.mWebView = mWebView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root only provides layout parameters.
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the root's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_privacy_policy layout.
    return (DialogPrivacyPolicyBinding)bind(component, view, R.layout.dialog_privacy_policy);
  }
}
