/*
 * Holds typed references to the views of the item_auction_list layout and offers static ways to
 * create or attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_auction_list, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Both bind overloads end in ViewDataBinding.bind with the
 * same layout id and cast the result. The nine view fields are final and set once, so a subclass
 * must find each view in the inflated tree and pass it in the constructor's parameter order.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class ItemAuctionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final AppCompatImageView mIvAuctionSuccess;

  @NonNull
  public final AppCompatImageView mIvHead;

  @NonNull
  public final AppCompatImageView mIvUp;

  @NonNull
  public final ConstraintLayout mRlAuctionPriceItem;

  @NonNull
  public final FontTextView mTvAuctionPhone;

  @NonNull
  public final FontTextView mTvName;

  @NonNull
  public final FontMediumTextView mTvPrice;

  @NonNull
  public final FontTextView mTvTime;

  /**
   * Each view argument is stored in the field of the same name, so swapping two arguments of the
   * same type, such as the three AppCompatImageView ones, would still compile but bind the wrong
   * view.
   */
  public ItemAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayoutCompat8, AppCompatImageView mIvAuctionSuccess,
      AppCompatImageView mIvHead, AppCompatImageView mIvUp, ConstraintLayout mRlAuctionPriceItem,
      FontTextView mTvAuctionPhone, FontTextView mTvName, FontMediumTextView mTvPrice,
      FontTextView mTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.mIvAuctionSuccess = mIvAuctionSuccess;
    this.mIvHead = mIvHead;
    this.mIvUp = mIvUp;
    this.mRlAuctionPriceItem = mRlAuctionPriceItem;
    this.mTvAuctionPhone = mTvAuctionPhone;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
    this.mTvTime = mTvTime;
  }

  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes item_auction_list
    // whatever the parent.
    return ViewDataBinding.<ItemAuctionListBinding>inflateInternal(inflater, R.layout.item_auction_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached here.
    return ViewDataBinding.<ItemAuctionListBinding>inflateInternal(inflater, R.layout.item_auction_list, null, false, component);
  }

  public static ItemAuctionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for
    // R.layout.item_auction_list being of this type.
    return (ItemAuctionListBinding)bind(component, view, R.layout.item_auction_list);
  }
}
