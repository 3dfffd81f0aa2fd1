/*
 * Typed binding for the frg_shopping_channel layout, exposing its SmartRefreshLayout and
 * RecyclerView as public final fields. The constructor stores the two views in the order
 * FrgShoppingChannelBindingImpl passes them: refresh layout first, list second. The non-deprecated
 * bind and inflate overloads pass DataBindingUtil's default component to the deprecated forms.
 * Those forms supply the frg_shopping_channel layout id to the base class and cast the result.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrgShoppingChannelBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Filled from slot 2 of the mapped views.
   */
  @NonNull
  public final RecyclerView mRv;

  /**
   * Both views are stored unchanged after the base class records the root and local field count.
   */
  public FrgShoppingChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
  }

  public static FrgShoppingChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgShoppingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgShoppingChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgShoppingChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for frg_shopping_channel, and the cast narrows it
    // to this type.
    return (FrgShoppingChannelBinding)bind(component, view, belteNia.dcloud.R.layout.frg_shopping_channel);
  }

  @Deprecated
  @NonNull
  public static FrgShoppingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgShoppingChannelBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_shopping_channel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgShoppingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned unattached.
    return (FrgShoppingChannelBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_shopping_channel, null, false, component);
  }
}
