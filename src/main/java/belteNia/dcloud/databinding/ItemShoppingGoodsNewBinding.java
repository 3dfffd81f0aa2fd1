/*
 * Declares the typed view fields and the two bindable variables for the item_shopping_goods_new
 * layout, and leaves the two setters to a concrete subclass. Instances come from the static
 * inflate and bind methods. These resolve that layout id through ViewDataBinding and use the
 * default DataBindingComponent when none is given.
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

import listener.GroupBuyListener;

import belteNia.dcloud.data.bean.GroupByDetailData;

public abstract class ItemShoppingGoodsNewBinding extends ViewDataBinding {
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
  public final FontTextView mTvPinTuanPrice;

  @NonNull
  public final FontTextView mTvPrice;

  @NonNull
  public final FontTextView mTvRushGo;

  @NonNull
  public final FontTextView mTvStatus;

  /**
   * Holds the last value stored for the row; getData returns it as it is, possibly null.
   */
  @Bindable
  public GroupByDetailData mData;

  /**
   * Returned as it is by getListener; may be null.
   */
  @Bindable
  public GroupBuyListener mListener;

  public ItemShoppingGoodsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat Mll, AppCompatImageView mIvGroupBuyLabel, AppCompatImageView mIvPic,
      FontTextView mTvCountdownTime, FontTextView mTvDes, FontTextView mTvDiscountPrice,
      FontTextView mTvHaveSale, FontTextView mTvPinTuanPrice, FontTextView mTvPrice,
      FontTextView mTvRushGo, FontTextView mTvStatus) {
    // The base class sizes its tracking of observable fields from the local field count passed
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.Mll = Mll;
    this.mIvGroupBuyLabel = mIvGroupBuyLabel;
    this.mIvPic = mIvPic;
    this.mTvCountdownTime = mTvCountdownTime;
    this.mTvDes = mTvDes;
    this.mTvDiscountPrice = mTvDiscountPrice;
    this.mTvHaveSale = mTvHaveSale;
    this.mTvPinTuanPrice = mTvPinTuanPrice;
    this.mTvPrice = mTvPrice;
    this.mTvRushGo = mTvRushGo;
    this.mTvStatus = mTvStatus;
  }

  public abstract void setData(@Nullable GroupByDetailData data);

  @Nullable
  public GroupByDetailData getData() {
    return mData;
  }

  public abstract void setListener(@Nullable GroupBuyListener Listener);

  @Nullable
  public GroupBuyListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemShoppingGoodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingGoodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingGoodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the type argument
    // only fixes the return type.
    return ViewDataBinding.<ItemShoppingGoodsNewBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_shopping_goods_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShoppingGoodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemShoppingGoodsNewBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.item_shopping_goods_new, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemShoppingGoodsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingGoodsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build, so view is expected to be the root of
    // item_shopping_goods_new for the cast to hold.
    return (ItemShoppingGoodsNewBinding)bind(component, view, belteNia.dcloud.R.layout.item_shopping_goods_new);
  }
}
