/*
 * Gives a typed handle on the compose_group_buy layout, created by inflating that layout or by
 * binding a root view that was already inflated. The overloads without a component pass
 * DataBindingUtil's default one, and every path ends in a ViewDataBinding helper called with this
 * layout's id. No child views or variables are exposed; the concrete subclass holds the root.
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

/**
 * Base type for the group-buy item drawn with Compose.
 */
public abstract class ComposeGroupBuyBinding extends ViewDataBinding {
  /**
   * No view arguments are taken; only the root is held, and that is done by the subclass.
   */
  public ComposeGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComposeGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only lends its
    // layout params.
    return ViewDataBinding.<ComposeGroupBuyBinding>inflateInternal(inflater, R.layout.compose_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComposeGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return ViewDataBinding.<ComposeGroupBuyBinding>inflateInternal(inflater, R.layout.compose_group_buy, null, false, component);
  }

  public static ComposeGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated compose_group_buy layout for the lookup to produce this
    // type.
    return (ComposeGroupBuyBinding)bind(component, view, R.layout.compose_group_buy);
  }
}
