/*
 * Exposes the dialog_flash_sale_one views as final typed fields: two Guidelines, the root
 * ConstraintLayout mCl, two AppCompatImageViews and several FontMediumTextView and FontTextView
 * fields. It also provides the static factories that build an instance from
 * R.layout.flash_sale_one. Factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding.bind. Callers can inflate the layout fresh, optionally under a parent, or wrap a
 * view already inflated from it.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.R;

public abstract class FlashSaleOneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Typed as ConstraintLayout because the subclass fills it from slot 0 of its view array, the
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final AppCompatImageView mIvPicOne;

  @NonNull
  public final AppCompatImageView mIvPicTwo;

  @NonNull
  public final FontMediumTextView mTvDiscountPriceOne;

  @NonNull
  public final FontMediumTextView mTvDiscountPriceTwo;

  @NonNull
  public final FontMediumTextView mTvFlashTime;

  @NonNull
  public final FontTextView mTvFlashTimeBg;

  @NonNull
  public final FontTextView mTvPriceOne;

  @NonNull
  public final FontTextView mTvPriceTwo;

  @NonNull
  public final FontTextView mTvSubTitle;

  @NonNull
  public final FontTextView mTvTitle;

  /**
   * The base constructor runs first with the component, root and local field count, then each of
   * the thirteen views is stored in a final field.
   */
  public FlashSaleOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3, Guideline guideline4, ConstraintLayout mCl,
      AppCompatImageView mIvPicOne, AppCompatImageView mIvPicTwo,
      FontMediumTextView mTvDiscountPriceOne, FontMediumTextView mTvDiscountPriceTwo,
      FontMediumTextView mTvFlashTime, FontTextView mTvFlashTimeBg, FontTextView mTvPriceOne,
      FontTextView mTvPriceTwo, FontTextView mTvSubTitle, FontTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.mCl = mCl;
    this.mIvPicOne = mIvPicOne;
    this.mIvPicTwo = mIvPicTwo;
    this.mTvDiscountPriceOne = mTvDiscountPriceOne;
    this.mTvDiscountPriceTwo = mTvDiscountPriceTwo;
    this.mTvFlashTime = mTvFlashTime;
    this.mTvFlashTimeBg = mTvFlashTimeBg;
    this.mTvPriceOne = mTvPriceOne;
    this.mTvPriceTwo = mTvPriceTwo;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static FlashSaleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlashSaleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null and is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashSaleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is also added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FlashSaleOneBinding>inflateInternal(inflater, R.layout.flash_sale_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlashSaleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FlashSaleOneBinding>inflateInternal(inflater, R.layout.flash_sale_one, null, false, component);
  }

  public static FlashSaleOneBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlashSaleOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated flash_sale_one layout; the binding found for it is
    // cast to this type.
    return (FlashSaleOneBinding) ViewDataBinding.bind(component, view, R.layout.flash_sale_one);
  }
}
