/*
 * Abstract binding for the item_nine_pics layout. It has no view fields and no variables, so it
 * only offers inflation and binding entry points. Each inflate overload ends in inflateInternal
 * with the item_nine_pics resource, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNinePicsBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count. No views are kept here because the
   * layout exposes none.
   */
  public ItemNinePicsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNinePicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNinePicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNinePicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Single path that actually inflates the layout, honouring the parent and attach flag.
    return ViewDataBinding.<ItemNinePicsBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_nine_pics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemNinePicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNinePicsBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_nine_pics, null, false, bindingComponent);
  }

  public static ItemNinePicsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from item_nine_pics.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNinePicsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having come from the item_nine_pics layout.
    return (ItemNinePicsBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.item_nine_pics);
  }
}
