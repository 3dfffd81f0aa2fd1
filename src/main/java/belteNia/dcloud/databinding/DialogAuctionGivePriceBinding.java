/*
 * Typed holder for the dialog_auction_give_price layout. It exposes an image view, a medium-weight
 * text, three LinearLayoutCompat rows, the ConstraintLayout container, the price EditText, the
 * commit text and the current-price text. It also declares four bindable variables: a
 * DialogClickListener, the current price, an amplitude and a PostDetailViewModel. Callers create
 * an instance through the static factories, then call the abstract setters, which a subclass
 * implements. Each getter returns its field directly, so it yields null until the matching setter
 * has run.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.data.state.PostDetailViewModel;
import belteNia.dcloud.ui.dialog.AuctionGivePriceDialogFragment.DialogClickListener;

public abstract class DialogAuctionGivePriceBinding extends ViewDataBinding {
  /**
   * Fields with numbered names keep the names they have in the layout; only the fields prefixed
   * with m are named by role.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final FontMediumTextView fontTextView19;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  @NonNull
  public final ConstraintLayout mClContainer;

  @NonNull
  public final AppCompatEditText mEtPrice;

  @NonNull
  public final FontTextView mTvCommit;

  @NonNull
  public final FontTextView mTvCurrentPrice;

  /**
   * Bindable variables that layout expressions can read, all null until set.
   */
  @Bindable
  public DialogClickListener mClick;

  /**
   * A boxed Double, so it can hold null before a price is set. Any code that unboxes it must
   * handle null.
   */
  @Bindable
  public Double mCurrentPrice;

  /**
   * Also a nullable Double; it follows the same null rule as mCurrentPrice.
   */
  @Bindable
  public Double mAmplitude;

  @Bindable
  public PostDetailViewModel mViewModel;

  /**
   * Receives the nine views in the order the subclass extracts them from the inflated tree; none
   * of them is null-checked here.
   */
  public DialogAuctionGivePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView4,
      FontMediumTextView fontTextView19, LinearLayoutCompat linearLayoutCompat5,
      LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat linearLayoutCompat7,
      ConstraintLayout mClContainer, AppCompatEditText mEtPrice, FontTextView mTvCommit,
      FontTextView mTvCurrentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.fontTextView19 = fontTextView19;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.mClContainer = mClContainer;
    this.mEtPrice = mEtPrice;
    this.mTvCommit = mTvCommit;
    this.mTvCurrentPrice = mTvCurrentPrice;
  }

  /**
   * Implemented by the subclass; getClick returns whatever that implementation stored in mClick.
   */
  public abstract void setClick(@Nullable DialogClickListener click);

  @Nullable
  public DialogClickListener getClick() {
    return mClick;
  }

  /**
   * The setter accepts null, so getCurrentPrice may return null even after a call to it.
   */
  public abstract void setCurrentPrice(@Nullable Double currentPrice);

  @Nullable
  public Double getCurrentPrice() {
    return mCurrentPrice;
  }

  /**
   * Same contract as setCurrentPrice, applied to mAmplitude.
   */
  public abstract void setAmplitude(@Nullable Double amplitude);

  @Nullable
  public Double getAmplitude() {
    return mAmplitude;
  }

  /**
   * Implemented by the subclass; getViewModel returns what it stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAuctionGivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuctionGivePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionGivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogAuctionGivePriceBinding>inflateInternal(inflater, R.layout.dialog_auction_give_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuctionGivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached.
    return ViewDataBinding.<DialogAuctionGivePriceBinding>inflateInternal(inflater, R.layout.dialog_auction_give_price, null, false, component);
  }

  public static DialogAuctionGivePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionGivePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_auction_give_price.
    return (DialogAuctionGivePriceBinding)bind(component, view, R.layout.dialog_auction_give_price);
  }
}
