/*
 * Declares the typed view handles for the item_test layout, a ComposeView and a
 * SmartRefreshLayout, with no bindable variables. Static inflate and bind factories all route
 * through ViewDataBinding with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ItemTestBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the inflated layout; callers reach the views through these
   * final fields.
   */
  @NonNull
  public final ComposeView mComposeView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The views arrive already looked up by the concrete binding, in this parameter order.
   */
  public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mComposeView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComposeView = mComposeView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only laid out against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_test and returns the binding attached to the new view tree.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params come from the layout alone until a
    // caller adds it somewhere.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_test, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_test, using the default component.
   */
  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; the shared bind lookup is keyed by
    // item_test.
    return (ItemTestBinding)bind(component, view, belteNia.dcloud.R.layout.item_test);
  }
}
