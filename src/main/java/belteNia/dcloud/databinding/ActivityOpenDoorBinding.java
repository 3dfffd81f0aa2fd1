/*
 * Exposes typed references to the twelve views of the open-door screen plus one bindable click
 * handler, and supplies static factories that inflate or bind the activity_open_door layout. The
 * handler lives in mClick and is read back through getClick. Setting it is left to the subclass,
 * which also records the change and schedules a rebind. Inflation and binding go through
 * ViewDataBinding, with the default component unless one is passed.
 */
package belteNia.dcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.jetpackmvvm.widget.FontMediumTextView;
import com.base.jetpackmvvm.widget.FontTextView;

import belteNia.dcloud.ui.activity.OpenDoorActivity;

public abstract class ActivityOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final AppCompatImageView mIvArrow;

  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final LottieAnimationView mIvLottie;

  @NonNull
  public final LinearLayoutCompat mLlTitle;

  /**
   * Root of the layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ScrollView mSv;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final FontTextView mTvNoDataTips;

  @NonNull
  public final FontMediumTextView mTvOpenDoor;

  @NonNull
  public final FontTextView mTvOpenGuid;

  @NonNull
  public final FontTextView mTvOpenReserve;

  @NonNull
  public final FontMediumTextView mTvTitle;

  @Bindable
  public OpenDoorActivity.OpenDoorClickHandler mClick;

  public ActivityOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mCl, AppCompatImageView mIvArrow, AppCompatImageView mIvBack,
      LottieAnimationView mIvLottie, LinearLayoutCompat mLlTitle, ScrollView mSv, Toolbar mToolBar,
      FontTextView mTvNoDataTips, FontMediumTextView mTvOpenDoor, FontTextView mTvOpenGuid,
      FontTextView mTvOpenReserve, FontMediumTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCl = mCl;
    this.mIvArrow = mIvArrow;
    this.mIvBack = mIvBack;
    this.mIvLottie = mIvLottie;
    this.mLlTitle = mLlTitle;
    this.mSv = mSv;
    this.mToolBar = mToolBar;
    this.mTvNoDataTips = mTvNoDataTips;
    this.mTvOpenDoor = mTvOpenDoor;
    this.mTvOpenGuid = mTvOpenGuid;
    this.mTvOpenReserve = mTvOpenReserve;
    this.mTvTitle = mTvTitle;
  }

  @Nullable
  public OpenDoorActivity.OpenDoorClickHandler getClick() {
    return mClick;
  }

  /**
   * The implementation stores the handler, flags the change, notifies property observers and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable OpenDoorActivity.OpenDoorClickHandler click);

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenDoorBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityOpenDoorBinding>inflateInternal(inflater, belteNia.dcloud.R.layout.activity_open_door, null, false, component);
  }

  public static ActivityOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is activity_open_door, looked up by that id.
    return (ActivityOpenDoorBinding)bind(component, view, belteNia.dcloud.R.layout.activity_open_door);
  }
}
