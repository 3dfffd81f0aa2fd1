/*
 * Declares the typed binding for the item_update_content layout. It holds the FontTextView found
 * in that layout and offers static methods that either inflate the layout or attach to a view that
 * is already inflated. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. So every path ends in ViewDataBinding's
 * inflateInternal or bind, which picks the concrete binding class for this layout id.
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

public abstract class ItemUpdateContentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView mTvContent;

  /**
   * Subclasses pass in the view they already looked up for mTvContent; _localFieldCount is the
   * number of observed fields, and the Impl passes zero.
   */
  public ItemUpdateContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvContent = mTvContent;
  }

  @NonNull
  public static ItemUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemUpdateContentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_update_content, null, false, component);
  }

  @NonNull
  public static ItemUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<ItemUpdateContentBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_update_content, root, attachToRoot, component);
  }

  public static ItemUpdateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout id, runs it over view, and
    // the result is cast to this type.
    return (ItemUpdateContentBinding)bind(component, view, belteNia.dcloud.R.layout.item_update_content);
  }
}
