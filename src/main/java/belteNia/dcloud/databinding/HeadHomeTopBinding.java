/*
 * Binds the home screen header layout: an arc widget, a toolbar with scanner, weather and
 * notification icons, a community label, and a header container. It exposes one variable, a
 * HomeFrg.HomeClickHandler, whose methods the concrete subclass calls when the icons and the label
 * are tapped. The inflate and bind overloads all resolve to the same layout resource; they differ
 * only in parent attachment and in whether the default binding component is used.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.jetpackmvvm.widget.FontMediumTextView;

import belteNia.dcloud.R;
import belteNia.dcloud.ui.fragment.tab.HomeFrg;
import belteNia.dcloud.widget.HomeArcWidget;

public abstract class HeadHomeTopBinding extends ViewDataBinding {
  /**
   * The subclass reads this at click time, so it can be replaced after binding without rewiring
   * any listener. While it is null, taps do nothing.
   */
  @Bindable
  public HomeFrg.HomeClickHandler mClick;

  @NonNull
  public final HomeArcWidget mHomeArc;

  @NonNull
  public final AppCompatImageView mIvNotification;

  @NonNull
  public final AppCompatImageView mIvScanner;

  @NonNull
  public final AppCompatImageView mIvWeather;

  /**
   * The subclass nests the included home_top binding inside this container and forwards the click
   * handler to it.
   */
  @NonNull
  public final LinearLayoutCompat mLlHead;

  @NonNull
  public final RelativeLayout mRlToolbar;

  @NonNull
  public final FontMediumTextView mTvCommunity;

  /**
   * Takes views the subclass has already resolved, in parameter order. _localFieldCount is the
   * number of observable fields watched; the subclass passes 0.
   */
  public HeadHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeArcWidget mHomeArc, AppCompatImageView mIvNotification, AppCompatImageView mIvScanner,
      AppCompatImageView mIvWeather, LinearLayoutCompat mLlHead, RelativeLayout mRlToolbar,
      FontMediumTextView mTvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHomeArc = mHomeArc;
    this.mIvNotification = mIvNotification;
    this.mIvScanner = mIvScanner;
    this.mIvWeather = mIvWeather;
    this.mLlHead = mLlHead;
    this.mRlToolbar = mRlToolbar;
    this.mTvCommunity = mTvCommunity;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind. Assigning mClick
   * directly triggers none of that.
   */
  public abstract void setClick(@Nullable HomeFrg.HomeClickHandler click);

  @Nullable
  public HomeFrg.HomeClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static HeadHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the header is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadHomeTopBinding>inflateInternal(inflater, R.layout.head_home_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeadHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadHomeTopBinding>inflateInternal(inflater, R.layout.head_home_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated head_home_top, because the nested include and the
   * tagged views are located from it.
   */
  public static HeadHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadHomeTopBinding)bind(component, view, R.layout.head_home_top);
  }
}
