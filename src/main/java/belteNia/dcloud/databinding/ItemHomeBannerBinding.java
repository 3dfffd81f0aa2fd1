/*
 * Abstract binding for the item_home_banner layout. It exposes the Banner and its ConstraintLayout
 * as final fields and holds a bindable Boolean, isTopBanner, whose setter a concrete subclass
 * supplies. The inflate overloads all lead to inflateInternal with the same layout resource, using
 * the default binding component when none is given. bind wraps a view that was already inflated
 * from that layout.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ConstraintLayout mCl;

  @Bindable
  public Boolean mIsTopBanner;

  public ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner mBanner, ConstraintLayout mCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mCl = mCl;
  }

  /**
   * Implementations store the value in mIsTopBanner and schedule a rebind.
   */
  public abstract void setIsTopBanner(@Nullable Boolean isTopBanner);

  @Nullable
  public Boolean getIsTopBanner() {
    return mIsTopBanner;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths meet here, pairing the item_home_banner resource with the given parent,
    // attach flag and component.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_home_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_home_banner, null, false, bindingComponent);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind for the item_home_banner resource and casts the result to
    // this type.
    return (ItemHomeBannerBinding)bind(bindingComponent, view, belteNia.dcloud.R.layout.item_home_banner);
  }
}
