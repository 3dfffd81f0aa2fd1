/*
 * Gives typed access to the views of the dialog_nickname layout: an editable nickname field, three
 * FontTextViews and a plain View, plus a bindable EditInfoViewModel slot. The static inflate and
 * bind overloads resolve the layout through ViewDataBinding. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete object returned is
 * DialogNicknameBindingImpl, which implements setViewModel and keeps the field in sync with the
 * model.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.EditInfoViewModel;

public abstract class DialogNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText mEtNickName;

  @NonNull
  public final FontTextView mTvCancel;

  @NonNull
  public final FontTextView mTvSure;

  @NonNull
  public final FontTextView mTvTitle;

  @NonNull
  public final View view;

  /**
   * Write this through setViewModel, not directly. Only setViewModel marks the bindings dirty and
   * schedules a rebind, so assigning the public field alone leaves the views unchanged.
   */
  @Bindable
  public EditInfoViewModel mViewModel;

  public DialogNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtNickName, FontTextView mTvCancel, FontTextView mTvSure,
      FontTextView mTvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtNickName = mEtNickName;
    this.mTvCancel = mTvCancel;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
    this.view = view;
  }

  @Nullable
  public EditInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null clears the
   * nickname text on the next pass.
   */
  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogNicknameBinding>inflateInternal(inflater, R.layout.dialog_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_* attributes on the layout's root are not resolved against
    // any container.
    return ViewDataBinding.<DialogNicknameBinding>inflateInternal(inflater, R.layout.dialog_nickname, null, false, component);
  }

  public static DialogNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_nickname layout. The cast relies on the
    // binding runtime mapping that layout to this type.
    return (DialogNicknameBinding)bind(component, view, R.layout.dialog_nickname);
  }
}
