/*
 * Exposes the comment input and the publish text of dialog_comment_new, plus two bindable
 * variables: the name being replied to and a PostDetailViewModel. The getters read the protected
 * fields directly. The setters are abstract, so what setting a value does, including any rebind,
 * is up to the concrete subclass. Instances come from inflating the layout or from binding its
 * inflated root, and the overloads without a component use DataBindingUtil's default one.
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
import belteNia.dcloud.data.state.PostDetailViewModel;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

/**
 * Base type for the comment dialog (input and publish button).
 */
public abstract class DialogCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText mEtContent;

  @NonNull
  public final FontTextView mTvPublish;

  @Bindable
  protected String mReplyName;

  @Bindable
  protected PostDetailViewModel mViewModel;

  public DialogCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtContent,
      FontTextView mTvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtContent = mEtContent;
    this.mTvPublish = mTvPublish;
  }

  /**
   * Abstract: the subclass decides how the value is stored and when the layout is rebound.
   */
  public abstract void setReplyName(@Nullable String replyName);

  @Nullable
  public String getReplyName() {
    // Returns the stored field without triggering a rebind; the value is null until a subclass
    // stores one.
    return mReplyName;
  }

  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view itself.
    return ViewDataBinding.<DialogCommentNewBinding>inflateInternal(inflater, R.layout.dialog_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentNewBinding>inflateInternal(inflater, R.layout.dialog_comment_new, null, false, component);
  }

  public static DialogCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_comment_new layout for the lookup to produce
    // this type.
    return (DialogCommentNewBinding)bind(component, view, R.layout.dialog_comment_new);
  }
}
