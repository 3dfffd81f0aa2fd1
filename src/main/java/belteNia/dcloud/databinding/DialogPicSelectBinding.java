/*
 * Typed handles for the dialog_pic_select layout: three FontTextViews and two plain Views, with no
 * bindable variables. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Every inflate and bind path resolves R.layout.dialog_pic_select and returns
 * DialogPicSelectBindingImpl, which fills these fields from its view lookup.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class DialogPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView mTvCancel;

  @NonNull
  public final FontTextView mTvGallery;

  @NonNull
  public final FontTextView mTvPhoto;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Argument order must match the casts in DialogPicSelectBindingImpl's constructor. Swapping two
   * FontTextView parameters would compile but attach each field to the wrong view.
   */
  public DialogPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView mTvCancel, FontTextView mTvGallery, FontTextView mTvPhoto, View view,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvCancel = mTvCancel;
    this.mTvGallery = mTvGallery;
    this.mTvPhoto = mTvPhoto;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<DialogPicSelectBinding>inflateInternal(inflater, R.layout.dialog_pic_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the layout root's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<DialogPicSelectBinding>inflateInternal(inflater, R.layout.dialog_pic_select, null, false, component);
  }

  public static DialogPicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_pic_select layout.
    return (DialogPicSelectBinding)bind(component, view, R.layout.dialog_pic_select);
  }
}
