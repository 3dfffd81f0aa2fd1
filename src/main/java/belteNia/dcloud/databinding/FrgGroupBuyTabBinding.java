/*
 * Binds frg_group_buy_tab and exposes a Compose loading host, a pull-to-refresh container and a
 * RecyclerView as final fields. Instances come from inflating that layout or from binding an
 * existing root. Every factory path reaches a ViewDataBinding helper with
 * R.layout.frg_group_buy_tab, and overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The constructor takes the loading view first, the refresh
 * layout second and the list third, whatever slots those views occupy in the mapped array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import belteNia.dcloud.R;

public abstract class FrgGroupBuyTabBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView mComposeLoading;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  /**
   * The parameter order is loading, refresh, list, and it differs from the slot order the subclass
   * uses.
   */
  public FrgGroupBuyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mComposeLoading, SmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComposeLoading = mComposeLoading;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }

  @NonNull
  public static FrgGroupBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the layout id appears in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgGroupBuyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgGroupBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and it also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<FrgGroupBuyTabBinding>inflateInternal(inflater, R.layout.frg_group_buy_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgGroupBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned tree unattached.
    return ViewDataBinding.<FrgGroupBuyTabBinding>inflateInternal(inflater, R.layout.frg_group_buy_tab, null, false, component);
  }

  public static FrgGroupBuyTabBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGroupBuyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of frg_group_buy_tab.
    return (FrgGroupBuyTabBinding)bind(component, view, R.layout.frg_group_buy_tab);
  }
}
