/*
 * Declares the view fields and bindable variables for the item_shopping_goods layout: a
 * GroupByDetailData item and a GroupBuyListener. There are ten views: two ComposeViews, two image
 * views, five FontTextViews and a LinearLayoutCompat. The getters return the public fields mData
 * and mListener directly, and the setters are left abstract for a subclass to implement. Static
 * inflate and bind methods return an instance for the item_shopping_goods layout, and the short
 * forms fill in DataBindingUtil's default component.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontTextView;

import listener.GroupBuyListener;

import belteNia.dcloud.data.bean.GroupByDetailData;

public abstract class ItemShoppingGoodsBinding extends ViewDataBinding {
/**
 * Both variables are public and non-final. Writing them directly skips setData and setListener and
 * whatever rebind those arrange, so use the setters.
 */
@Bindable
    public GroupByDetailData mData;
@Bindable
    public GroupBuyListener mListener;
@NonNull
    public final LinearLayoutCompat Mll;
@NonNull
    public final ComposeView mGroupBuyLabelCompose;
@NonNull
    public final AppCompatImageView mIvGroupBuyLabel;
@NonNull
    public final AppCompatImageView mIvPic;
@NonNull
    public final ComposeView mPriceCompose;
@NonNull
    public final FontTextView mTvCountdownTime;
@NonNull
    public final FontTextView mTvDes;
@NonNull
    public final FontTextView mTvHaveSale;
@NonNull
    public final FontTextView mTvRushGo;
@NonNull
    public final FontTextView mTvStatus;

  /**
   * Views are assigned field by field in declaration order. A subclass must pass them in exactly
   * this order: the five FontTextView parameters share a type, so a swap would compile and wire
   * the wrong view.
   */
  public ItemShoppingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayoutCompat Mll
, ComposeView mGroupBuyLabelCompose
, AppCompatImageView mIvGroupBuyLabel
, AppCompatImageView mIvPic
, ComposeView mPriceCompose
, FontTextView mTvCountdownTime
, FontTextView mTvDes
, FontTextView mTvHaveSale
, FontTextView mTvRushGo
, FontTextView mTvStatus
) {
    super(_bindingComponent, _root, _localFieldCount);
this.Mll = Mll;
this.mGroupBuyLabelCompose = mGroupBuyLabelCompose;
this.mIvGroupBuyLabel = mIvGroupBuyLabel;
this.mIvPic = mIvPic;
this.mPriceCompose = mPriceCompose;
this.mTvCountdownTime = mTvCountdownTime;
this.mTvDes = mTvDes;
this.mTvHaveSale = mTvHaveSale;
this.mTvRushGo = mTvRushGo;
this.mTvStatus = mTvStatus;
  }
  //getters
  @Nullable
  public GroupBuyListener getListener() {
    // Returns the last value stored, which is null until a setter or a direct field write supplies
    // one.
    return mListener;
  }
  @Nullable
  public GroupByDetailData getData() {
    return mData;
  }

  //setters
  public abstract void setListener(@Nullable GroupBuyListener Listener);
  /**
   * Both setters accept null, so an implementation has to render a missing item or listener.
   */
  public abstract void setData(@Nullable GroupByDetailData Data);

  @NonNull
  public static ItemShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShoppingGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemShoppingGoodsBinding)ViewDataBinding.inflateInternal(inflater,
      belteNia.dcloud.R.layout.item_shopping_goods, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemShoppingGoodsBinding)ViewDataBinding.inflateInternal(inflater,
      belteNia.dcloud.R.layout.item_shopping_goods, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShoppingGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an item_shopping_goods tree; the cast relies on the framework
    // returning this binding type.
    return (ItemShoppingGoodsBinding)ViewDataBinding.bind(bindingComponent, view, belteNia.dcloud.R.layout.item_shopping_goods);
  }
}
