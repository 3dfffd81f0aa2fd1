/*
 * Declares the binding for layout_shopping_price, which exposes two FontTextView fields,
 * mTvDiscountPrice and mTvPrice, and has no bindable variables. Every inflate overload reaches
 * inflateInternal with that layout. The overloads fill in the default binding component and, when
 * no parent is given, a null root with attachToRoot false. bind wraps a view already inflated from
 * the same layout.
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

import belteNia.dcloud.R;

public abstract class LayoutShoppingPriceBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView mTvDiscountPrice;

  @NonNull
  public final FontTextView mTvPrice;

  /**
   * Subclasses pass the two text views taken from the inflated layout, with the discount price
   * first and the price second.
   */
  public LayoutShoppingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView mTvDiscountPrice, FontTextView mTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvDiscountPrice = mTvDiscountPrice;
    this.mTvPrice = mTvPrice;
  }

  @NonNull
  public static LayoutShoppingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoppingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingPriceBinding>inflateInternal(inflater, R.layout.layout_shopping_price, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShoppingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingPriceBinding>inflateInternal(inflater, R.layout.layout_shopping_price, root, attachToRoot, component);
  }

  public static LayoutShoppingPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of
    // layout_shopping_price.
    return (LayoutShoppingPriceBinding)bind(component, view, R.layout.layout_shopping_price);
  }
}
