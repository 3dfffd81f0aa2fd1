/*
 * Declares the binding for layout_share_goods: a ConstraintLayout root, an image, a title, a
 * button text view and a ComposeView for the price, plus the bindable goodsData variable of type
 * GoodsShareEntity. Callers create it with an inflate overload, or wrap an inflated view with
 * bind, and then supply data through setGoodsData. The subclass implements setGoodsData to store
 * the value and schedule a rebind. getGoodsData only returns the last value stored, which is null
 * until a setter runs.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.bean.GoodsShareEntity;

public abstract class LayoutShareGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClShare;

  @NonNull
  public final AppCompatImageView mImage;

  @NonNull
  public final FontTextView mTvButton;

  @NonNull
  public final ComposeView mTvPrice;

  @NonNull
  public final FontMediumTextView mTvTitle;

  /**
   * Holds the last value passed to setGoodsData and is read during the rebind. Assigning the field
   * directly skips the dirty marking and the rebind request, so the views are not updated.
   */
  @Bindable
  public GoodsShareEntity mGoodsData;

  public LayoutShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClShare, AppCompatImageView mImage, FontTextView mTvButton,
      ComposeView mTvPrice, FontMediumTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClShare = mClShare;
    this.mImage = mImage;
    this.mTvButton = mTvButton;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static LayoutShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied and the view
    // is left detached.
    return ViewDataBinding.<LayoutShareGoodsBinding>inflateInternal(inflater, R.layout.layout_share_goods, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareGoodsBinding>inflateInternal(inflater, R.layout.layout_share_goods, root, attachToRoot, component);
  }

  public static LayoutShareGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GoodsShareEntity getGoodsData() {
    return mGoodsData;
  }

  /**
   * Implementations must store the value in mGoodsData and request a rebind, because getGoodsData
   * and the rebind both read that field.
   */
  public abstract void setGoodsData(@Nullable GoodsShareEntity goodsData);

  @Deprecated
  public static LayoutShareGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareGoodsBinding)bind(component, view, R.layout.layout_share_goods);
  }
}
