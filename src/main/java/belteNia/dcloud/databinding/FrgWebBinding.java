/*
 * Typed binding for the frg_web layout, exposing its WebView as mWebView. The non-deprecated bind
 * and inflate overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * forms supply the frg_web layout id to the base class's bind or inflateInternal and cast the
 * result.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrgWebBinding extends ViewDataBinding {
  /**
   * Stored once by the constructor, so the binding never swaps in another WebView.
   */
  @NonNull
  public final WebView mWebView;

  /**
   * The base class records the root and local field count before the WebView is stored.
   */
  public FrgWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  public static FrgWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for frg_web, and the cast narrows it to this
    // type.
    return (FrgWebBinding)bind(component, view, belteNia.dcloud.R.layout.frg_web);
  }

  @Deprecated
  @NonNull
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FrgWebBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return (FrgWebBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_web, null, false, component);
  }
}
