/*
 * Gives typed access to the views of the aty_open_door layout, among them a RecyclerView, a Lottie
 * animation view and a Toolbar, plus one bindable variable, an OpenDoorActivity click handler.
 * Instances come from inflate, which builds R.layout.aty_open_door, or from bind, which wraps an
 * existing tree. Both route through ViewDataBinding and use the default component unless another
 * is given. View fields are fixed at construction, while the click handler changes through the
 * abstract setClick.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import belteNia.dcloud.R;
import belteNia.dcloud.ui.activity.OpenDoorActivity;

public abstract class AtyOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final LinearLayoutCompat mLlContainer;

  @NonNull
  public final LinearLayoutCompat mLlDoorList;

  @NonNull
  public final LinearLayout mLlLottie;

  @NonNull
  public final LinearLayoutCompat mLlNoData;

  @NonNull
  public final LottieAnimationView mLottieView;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final View mView;

  /**
   * In AtyOpenDoorBindingImpl the click callbacks read this field when a click is handled, so a
   * handler set later still takes effect; while it is null, those clicks do nothing.
   */
  @Bindable
  public OpenDoorActivity.OpenDoorClickHandler mClick;

  /**
   * Each argument is stored in the field of the same name, so the order must match;
   * _localFieldCount goes to the base class unchanged.
   */
  public AtyOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView6, ConstraintLayout mCl, AppCompatImageView mIvBack,
      LinearLayoutCompat mLlContainer, LinearLayoutCompat mLlDoorList, LinearLayout mLlLottie,
      LinearLayoutCompat mLlNoData, LottieAnimationView mLottieView, RecyclerView mRv,
      Toolbar mToolBar, View mView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.mCl = mCl;
    this.mIvBack = mIvBack;
    this.mLlContainer = mLlContainer;
    this.mLlDoorList = mLlDoorList;
    this.mLlLottie = mLlLottie;
    this.mLlNoData = mLlNoData;
    this.mLottieView = mLottieView;
    this.mRv = mRv;
    this.mToolBar = mToolBar;
    this.mView = mView;
  }

  /**
   * AtyOpenDoorBindingImpl implements this by storing the handler, raising dirty flag 0x1 and
   * requesting a rebind.
   */
  public abstract void setClick(@Nullable OpenDoorActivity.OpenDoorClickHandler click);

  @Nullable
  public OpenDoorActivity.OpenDoorClickHandler getClick() {
    return mClick;
  }

  /**
   * Delegates through the component overload with no parent and attachToRoot false.
   */
  @NonNull
  public static AtyOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method and the two-argument component overload both pass the fixed layout id
   * R.layout.aty_open_door to inflateInternal; the three- and one-argument forms only add the
   * default component.
   */
  @NonNull
  @Deprecated
  public static AtyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyOpenDoorBinding>inflateInternal(inflater, R.layout.aty_open_door, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyOpenDoorBinding>inflateInternal(inflater, R.layout.aty_open_door, null, false, component);
  }

  public static AtyOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns this type for the aty_open_door layout id.
   */
  @Deprecated
  public static AtyOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyOpenDoorBinding)bind(component, view, R.layout.aty_open_door);
  }
}
