/*
 * Declares the binding for item_home_goods. It exposes seven views, among them a ComposeView for
 * the price next to classic text and image views, and one bindable CommunityDetailEntity. Every
 * static bind and inflate overload resolves through the Data Binding library with
 * R.layout.item_home_goods. The library returns the concrete subclass, which fills the view fields
 * and implements setData.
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
import belteNia.dcloud.data.bean.CommunityDetailEntity;

public abstract class ItemHomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final AppCompatImageView mIvPic;

  @NonNull
  public final FontTextView mTvComment;

  /**
   * Hosts Compose content inside this view hierarchy; the binding only exposes it, so its content
   * is set by whoever holds the binding.
   */
  @NonNull
  public final ComposeView mTvPriceCompose;

  @NonNull
  public final FontTextView mTvShare;

  @NonNull
  public final FontMediumTextView mTvTitle;

  @NonNull
  public final FontTextView mTvUp;

  /**
   * The current item: null until setData or a direct write stores one, and returned by getData
   * exactly as held.
   */
  @Bindable
  public CommunityDetailEntity mData;

  /**
   * The view parameters arrive already located by the library; each final field is set once here
   * and never replaced.
   */
  public ItemHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mConstraintLayout, AppCompatImageView mIvPic, FontTextView mTvComment,
      ComposeView mTvPriceCompose, FontTextView mTvShare, FontMediumTextView mTvTitle,
      FontTextView mTvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintLayout = mConstraintLayout;
    this.mIvPic = mIvPic;
    this.mTvComment = mTvComment;
    this.mTvPriceCompose = mTvPriceCompose;
    this.mTvShare = mTvShare;
    this.mTvTitle = mTvTitle;
    this.mTvUp = mTvUp;
  }

  /**
   * Left to the concrete subclass, which decides how a new entity reaches the views.
   */
  public abstract void setData(@Nullable CommunityDetailEntity data);

  @Nullable
  public CommunityDetailEntity getData() {
    return mData;
  }

  public static ItemHomeGoodsBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of item_home_goods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeGoodsBinding)bind(component, view, R.layout.item_home_goods);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through to the library with this layout's id.
    return (ItemHomeGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return (ItemHomeGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_goods, null, false, component);
  }
}
