/*
 * Declares the view fields and the data variable for the item_shopping_goods_old row layout, plus
 * static factories that inflate that layout or bind an existing view and return the result cast to
 * this type. The overloads without a component pass DataBindingUtil's default component to the
 * ones that take it. A subclass supplies setData, which stores into the @Bindable mData that
 * getData returns.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.data.bean.GroupByDetailData;

public abstract class ItemShoppingGoodsOldBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat Mll;

  @NonNull
  public final AppCompatImageView mIvGroupBuyLabel;

  @NonNull
  public final AppCompatImageView mIvPic;

  @NonNull
  public final FontTextView mTvCountdownTime;

  @NonNull
  public final FontTextView mTvDes;

  @NonNull
  public final FontTextView mTvDiscountPrice;

  @NonNull
  public final FontTextView mTvHaveSale;

  @NonNull
  public final FontTextView mTvPrice;

  @NonNull
  public final FontTextView mTvRushGo;

  @NonNull
  public final FontTextView mTvStatus;

  /**
   * Holds the item shown by the row; it is written through the subclass's setData and stays null
   * until one is set.
   */
  @Bindable
  public GroupByDetailData mData;

  public ItemShoppingGoodsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat Mll, AppCompatImageView mIvGroupBuyLabel, AppCompatImageView mIvPic,
      FontTextView mTvCountdownTime, FontTextView mTvDes, FontTextView mTvDiscountPrice,
      FontTextView mTvHaveSale, FontTextView mTvPrice, FontTextView mTvRushGo,
      FontTextView mTvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Mll = Mll;
    this.mIvGroupBuyLabel = mIvGroupBuyLabel;
    this.mIvPic = mIvPic;
    this.mTvCountdownTime = mTvCountdownTime;
    this.mTvDes = mTvDes;
    this.mTvDiscountPrice = mTvDiscountPrice;
    this.mTvHaveSale = mTvHaveSale;
    this.mTvPrice = mTvPrice;
    this.mTvRushGo = mTvRushGo;
    this.mTvStatus = mTvStatus;
  }

  public abstract void setData(@Nullable GroupByDetailData Data);

  @Nullable
  public GroupByDetailData getData() {
    return mData;
  }

  @NonNull
  public static ItemShoppingGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to root.
    return (ItemShoppingGoodsOldBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.item_shopping_goods_old, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShoppingGoodsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent, so the layout's root parameters are not resolved against any
    // container.
    return (ItemShoppingGoodsOldBinding) ViewDataBinding.inflateInternal(inflater, belteNia.dcloud.R.layout.item_shopping_goods_old, null, false, bindingComponent);
  }

  public static ItemShoppingGoodsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingGoodsOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the item_shopping_goods_old layout for the lookup to produce a
    // binding of this type.
    return (ItemShoppingGoodsOldBinding) ViewDataBinding.bind(bindingComponent, view, belteNia.dcloud.R.layout.item_shopping_goods_old);
  }
}
