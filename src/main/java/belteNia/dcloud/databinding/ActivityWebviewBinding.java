/*
 * Gives typed access to the activity_webview layout, whose only exposed view is a
 * FragmentContainerView, and it has no bindable variables. Instances come from inflate, which
 * builds R.layout.activity_webview, or from bind, which wraps an existing tree. Both route through
 * the ViewDataBinding base class with the default component unless one is given.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import belteNia.dcloud.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mFragmentContainer;

  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFragmentContainer = mFragmentContainer;
  }

  /**
   * Goes through the component overload with no parent and attachToRoot false, so the caller
   * attaches the returned root itself.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This method and the two-argument component overload both pass the fixed layout id
    // R.layout.activity_webview to inflateInternal.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning an instance of this type for the activity_webview
   * layout id.
   */
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
