/*
 * Gives typed access to the views of the dialog_publish layout and to one bindable variable, the
 * CreatePostDialogFragment.ClickHandler held in mClick. The factory methods without a component
 * argument fetch DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those overloads call inflateInternal or ViewDataBinding.bind with R.layout.dialog_publish.
 * Subclasses implement setClick, and getClick reads mClick back.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.ui.dialog.CreatePostDialogFragment;

public abstract class DialogPublishBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView fontTextView10;

  @NonNull
  public final FontTextView fontTextView11;

  @NonNull
  public final FontTextView fontTextView7;

  @NonNull
  public final FontTextView fontTextView9;

  @NonNull
  public final AppCompatImageView mIvClose;

  @Bindable
  public CreatePostDialogFragment.ClickHandler mClick;

  public DialogPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView fontTextView10, FontTextView fontTextView11, FontTextView fontTextView7,
      FontTextView fontTextView9, AppCompatImageView mIvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView10 = fontTextView10;
    this.fontTextView11 = fontTextView11;
    this.fontTextView7 = fontTextView7;
    this.fontTextView9 = fontTextView9;
    this.mIvClose = mIvClose;
  }

  /**
   * Abstract here, so each subclass decides how the handler is stored and whether the views are
   * rebound.
   */
  public abstract void setClick(@Nullable CreatePostDialogFragment.ClickHandler click);

  @Nullable
  public CreatePostDialogFragment.ClickHandler getClick() {
    // Returns null until a handler has been stored.
    return mClick;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null and is passed on unchanged; with no parent, the view is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is also added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<DialogPublishBinding>inflateInternal(inflater, R.layout.dialog_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPublishBinding>inflateInternal(inflater, R.layout.dialog_publish, null, false, component);
  }

  public static DialogPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_publish layout; the result is cast to this
    // type.
    return (DialogPublishBinding) ViewDataBinding.bind(component, view, R.layout.dialog_publish);
  }
}
