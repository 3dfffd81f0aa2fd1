/*
 * Declares the binding type for layout_auction_detail_item and exposes a divider view plus
 * include, the nested binding for the item_auction_list layout embedded in it. The static inflate
 * and bind overloads resolve the layout through R.layout.layout_auction_detail_item. They fill in
 * DataBindingUtil's default component when none is given.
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

public abstract class LayoutAuctionDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * include is a full binding of its own, so its views are reached through it and its pending
   * bindings run during this binding's pass.
   */
  @NonNull
  public final ItemAuctionListBinding include;

  public LayoutAuctionDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ItemAuctionListBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.include = include;
  }

  @NonNull
  public static LayoutAuctionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuctionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuctionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutAuctionDetailItemBinding>inflateInternal(inflater, R.layout.layout_auction_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAuctionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAuctionDetailItemBinding>inflateInternal(inflater, R.layout.layout_auction_detail_item, null, false, component);
  }

  @NonNull
  public static LayoutAuctionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAuctionDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view also builds the nested include binding from the views inside it.
    return (LayoutAuctionDetailItemBinding)bind(component, view, R.layout.layout_auction_detail_item);
  }
}
