/*
 * Provides the typed handle for the item_empty layout. Each static factory either inflates that
 * layout or attaches to a view that is already inflated. Every path ends in a Data Binding library
 * call that carries R.layout.item_empty, and the result is cast back to this type. The type
 * declares no views and no variables, so callers reach only what ViewDataBinding itself offers,
 * such as getRoot.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belteNia.dcloud.R;

public abstract class ItemEmptyBinding extends ViewDataBinding {
  public ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the app-wide default component; the view passed in is expected to be the root of
   * item_empty.
   */
  public static ItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so every bind overload describes item_empty whatever view it is
    // given.
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }

  @Deprecated
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whichever inflate overload is used, this call or the one below supplies item_empty as the
    // layout.
    return (ItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and the caller
    // must add it to a hierarchy.
    return (ItemEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, null, false, component);
  }
}
