/*
 * Typed binding for the frg_shopping layout, exposing nine views as public final fields: a
 * ComposeView, two LinearLayoutCompat containers, an AppCompatImageView, a StatusBarView, a
 * TabLayout, a FontTextView, a ViewPager2 and a plain View named view5. The constructor only
 * stores the views it is given, so their order must match the arguments FrgShoppingBindingImpl
 * builds from its mapped slots. The static bind and inflate overloads fill in DataBindingUtil's
 * default component and resolve to the frg_shopping layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.jetpackmvvm.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;

import belteNia.dcloud.ui.view.StatusBarView;

public abstract class FrgShoppingBinding extends ViewDataBinding {
  /**
   * Set from slot 9 of the mapped views in FrgShoppingBindingImpl.
   */
  @NonNull
  public final ComposeView mComposeView;

  @NonNull
  public final LinearLayoutCompat mContainer;

  @NonNull
  public final AppCompatImageView mIvTop;

  @NonNull
  public final LinearLayoutCompat mLlContent;

  @NonNull
  public final StatusBarView mStatusBar;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final FontTextView mTvTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * Each argument is assigned unchanged. FrgShoppingBindingImpl fills these positions from slots
   * 9, 4, 2, 6, 3, 7, 5, 8 and then 1, so changing the order here requires the same change there.
   */
  public FrgShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView mComposeView, LinearLayoutCompat mContainer, AppCompatImageView mIvTop,
      LinearLayoutCompat mLlContent, StatusBarView mStatusBar, TabLayout mTabLayout,
      FontTextView mTvTitle, ViewPager2 mViewPager2, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComposeView = mComposeView;
    this.mContainer = mContainer;
    this.mIvTop = mIvTop;
    this.mLlContent = mLlContent;
    this.mStatusBar = mStatusBar;
    this.mTabLayout = mTabLayout;
    this.mTvTitle = mTvTitle;
    this.mViewPager2 = mViewPager2;
    this.view5 = view5;
  }

  public static FrgShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for frg_shopping, and the cast narrows it to this
    // type.
    return (FrgShoppingBinding)bind(component, view, belteNia.dcloud.R.layout.frg_shopping);
  }

  @Deprecated
  @NonNull
  public static FrgShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight to inflateInternal with the frg_shopping layout id.
    return (FrgShoppingBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_shopping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned unattached.
    return (FrgShoppingBinding)inflateInternal(inflater, belteNia.dcloud.R.layout.frg_shopping, null, false, component);
  }
}
