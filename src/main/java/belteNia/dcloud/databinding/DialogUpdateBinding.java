/*
 * Holds typed references to the image views, RecyclerView and text views of the dialog_update
 * layout, and provides the static factories that produce an instance. Callers either inflate a new
 * copy of R.layout.dialog_update or bind to a view already inflated from it. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView mIvIcon;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final FontTextView mTvTitle;

  @NonNull
  public final FontTextView mTvUpdate;

  @NonNull
  public final FontTextView mTvUpdateLater;

  /**
   * Receives views that the subclass has already located; the base class stores the component,
   * root and local field count before the fields are assigned.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, AppCompatImageView mIvIcon, RecyclerView mRv,
      FontTextView mTvTitle, FontTextView mTvUpdate, FontTextView mTvUpdateLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView5 = appCompatImageView5;
    this.mIvIcon = mIvIcon;
    this.mRv = mRv;
    this.mTvTitle = mTvTitle;
    this.mTvUpdate = mTvUpdate;
    this.mTvUpdateLater = mTvUpdateLater;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is also added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_update layout; the result is cast to this
    // type.
    return (DialogUpdateBinding) ViewDataBinding.bind(component, view, R.layout.dialog_update);
  }
}
